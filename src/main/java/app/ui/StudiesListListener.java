/*
 * Callback interface that receives a StudiesListView through accept.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.quote.study.StudiesListView;

public interface StudiesListListener {
    void accept(StudiesListView studiesListView);
}
