package app.ui;

/**
 * Empty abstract base class that declares no members.
 */
public abstract class PortfolioStateBase {
}
