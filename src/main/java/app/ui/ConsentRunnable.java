/*
 * Runnable that applies a proposed consent source. If the check on the measurement object accepts
 * the source, it logs the change and makes one of two follow-up calls. Otherwise it logs that the
 * lower-precedence source was ignored.
 */
package app.ui;

public final class ConsentRunnable implements Runnable {

    public final com.google.android.gms.measurement.internal.b source;

    public final com.google.android.gms.measurement.internal.e measurement;

    public ConsentRunnable(com.google.android.gms.measurement.internal.e eVar, com.google.android.gms.measurement.internal.b bVar) {
        this.source = bVar;
        this.measurement = eVar;
    }

    @Override
    public final void run() {
        com.google.android.gms.measurement.internal.e eVar = this.measurement;
        com.google.android.gms.measurement.internal.b bVar = this.source;
        if (eVar.h().A(bVar)) {
            eVar.j().K().b("Setting DMA consent(FE)", bVar);
            // The branch depends on t().j0(). Both branches return, so the ignore log below is
            // reached only when the source is rejected.
            if (eVar.t().j0()) {
                eVar.t().e0();
                return;
            } else {
                eVar.t().U(false);
                return;
            }
        }
        eVar.j().J().b("Lower precedence consent source ignored, proposed source", bVar.a());
    }
}
