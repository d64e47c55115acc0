package app.ui;

public abstract class BaseShell {

}
