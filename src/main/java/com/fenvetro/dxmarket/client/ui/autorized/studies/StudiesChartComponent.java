/*
 * Holds the dependencies of the studies chart screen and builds its collaborators on demand.
 * InitialData supplies the client provider, the context provider and a ChartDataHolder. The
 * studies view, the palette exchange and the range controller are each created lazily on first
 * access and then reused. The palette exchange and the range controller are built on the same
 * ChartDataHolder, so they work on shared chart data. getClient and getCtx forward to the wrapped
 * providers on every call instead of caching their results.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies;

import com.fenvetro.pipestone.client.session.PipestoneClient;

import com.fenvetro.dxmarket.client.ui.app.HasContext;

import com.fenvetro.dxmarket.client.net.HasClient;
import android.content.Context;

import com.fenvetro.dxmarket.client.ui.autorized.studies.base.PaletteConfirmationExchange;
import com.fenvetro.dxmarket.client.ui.autorized.studies.base.PaletteConfirmationExchangeImpl;
import com.fenvetro.dxmarket.client.ui.autorized.studies.base.StudyRangeController;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class StudiesChartComponent implements HasClient, HasContext {

    public final HasClient client;
    public final HasContext context;
    /**
     * Created on first getStudiesView call; Kotlin's default lazy is synchronized, so concurrent
     * first calls still yield a single instance.
     */
    private final Lazy studiesView;
    public final ChartDataHolder chartDataHolder;
    /**
     * The initializer reads chartDataHolder when it first runs, which is only after the
     * constructor has assigned that field.
     */
    private final Lazy chartController;
    /**
     * Shares the same ChartDataHolder instance as chartController.
     */
    private final Lazy studiesList;

    public StudiesChartComponent(InitialData initialData) {
        Intrinsics.checkNotNullParameter(initialData, "initialData");
        this.client = initialData.getClient();
        this.context = initialData.getContext();
        this.studiesView = LazyKt.lazy(StudiesChartComponent::createStudiesView);
        this.chartDataHolder = initialData.getChartDataHolder();
        this.chartController = LazyKt.lazy(() -> createChartController(this));
        this.studiesList = LazyKt.lazy(() -> createStudiesList(this));
    }

    public static final StudiesViewImpl createStudiesView() {
        return new StudiesViewImpl();
    }

    public static final PaletteConfirmationExchangeImpl createChartController(StudiesChartComponent component) {
        return new PaletteConfirmationExchangeImpl(component.chartDataHolder);
    }

    public static final StudyRangeController createStudiesList(StudiesChartComponent component) {
        return new StudyRangeController(component.chartDataHolder);
    }

    @Override
    public PipestoneClient getClient() {
        // Asks the wrapped provider each time, so a client swapped inside that provider is seen
        // here.
        return this.client.getClient();
    }

    @Override
    public Context getCtx() {
        return this.context.getCtx();
    }

    public final ChartDataHolder getChartDataHolder() {
        return this.chartDataHolder;
    }

    public final StudiesView getStudiesView() {
        // The cast is to the interface; the stored object is the StudiesViewImpl built by
        // createStudiesView.
        return (StudiesView) this.studiesView.getValue();
    }

    public final PaletteConfirmationExchange getChartController() {
        return (PaletteConfirmationExchange) this.chartController.getValue();
    }

    public final StudyRangeController getStudiesList() {
        return (StudyRangeController) this.studiesList.getValue();
    }

    /**
     * Value holder for constructor input; all three references must be non-null, as the
     * constructor checks.
     */
    public static final class InitialData {

        public final HasClient client;
        public final HasContext context;
        public final ChartDataHolder chartDataHolder;

        public InitialData(HasClient hasClient, HasContext hasContext, ChartDataHolder chartDataHolder) {
            Intrinsics.checkNotNullParameter(hasClient, "hasClient");
            Intrinsics.checkNotNullParameter(hasContext, "hasContext");
            Intrinsics.checkNotNullParameter(chartDataHolder, "chartDataHolder");
            this.client = hasClient;
            this.context = hasContext;
            this.chartDataHolder = chartDataHolder;
        }

        public final ChartDataHolder getChartDataHolder() {
            return this.chartDataHolder;
        }

        public final HasClient getClient() {
            return this.client;
        }

        public final HasContext getContext() {
            return this.context;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InitialData)) {
                return false;
            }
            InitialData initialData = (InitialData) o;
            if (!Intrinsics.areEqual(this.client, initialData.client)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.context, initialData.context)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.chartDataHolder, initialData.chartDataHolder)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the field hashes with factor 31: for hashes 1, 2 and 3 the result is
            // (1*31+2)*31+3 = 1026.
            return ((this.client.hashCode() * 31) + this.context.hashCode()) * 31 + this.chartDataHolder.hashCode();
        }

        @Override
        public String toString() {
            return "InitialData(hasClient=" + this.client + ", hasContext=" + this.context + ", chartDataHolder=" + this.chartDataHolder + ")";
        }
    }
}
