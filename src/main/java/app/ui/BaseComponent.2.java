package app.ui;

public abstract class BaseComponent {
}
