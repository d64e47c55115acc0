/*
 * Declares an interface extending ContractBase with no members of its own.
 */
package app.ui;

public interface ProcessorContract extends ContractBase {
}
