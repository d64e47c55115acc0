/*
 * Abstract base joining Android Binder with IInterface; it adds no members of its own.
 */
package app.ui;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements IInterface {}
