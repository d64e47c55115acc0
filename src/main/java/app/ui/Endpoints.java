/*
 * Declares a pairing of a Task input with an Output, read through two getters.
 */
package app.ui;

public interface Endpoints {

    Task getInput();

    Output getOutput();

}
