/*
 * Abstract class that only gathers many listener and entry-point interfaces under one type; it
 * declares no members, so every concrete subclass must supply their abstract methods.
 */
package app.ui;

public abstract class CompositeBase implements AccountSelectorListener, EntryPointAlpha, EntryPointBeta, EntryPointGamma, EntryPointDelta, EntryPointEpsilon, EntryPointZeta, OrderCancelListener, PositionCloseConfirmationListener, EntryPointEta, EntryPointTheta, EntryPointIota, EntryPointKappa, EntryPointLambda, EntryPointMu, EntryPointNu, EntryPointXi, EntryPointOmicron, EntryPointPi, EditorFragmentListener, PositionCloseByListener, EntryPointRho, Marker6, ViewModelFactories.FragmentEntryPoint, EntryPointSigma.Builder, EntryPointTau {
}
