/*
 * Holds a Session.Handle and, when invoked as a zero-argument function, passes it to attach.
 */
package app.ui;

public class DeferredCall implements Func0
{
  public final Session.Handle target;

  public DeferredCall(Session.Handle target)
  {
    this.target = target;
  }

  @Override
  public Object invoke()
  {
    return ((Session.Handle) null).attach(target);
  }
}
