/*
 * Lays out the trading screen's header as a column: a row with back, the name block, an optional
 * rotate button and the info button, then, when allowed, a tab row of chart libraries. The rotate
 * tap goes straight to the state handler, and every other tap is passed up through the callbacks.
 * The selected tab comes from the chartLibrary argument, so the composable holds no state of its
 * own and redraws from its inputs.
 */
package app.ui

import android.content.pm.ActivityInfo
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ScreenRotation
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.trading.TradingScreenStateHandler
import com.fenvetro.aurora.mobile.common.feature.trading.TradingStore.State.ChartLibrary
import com.fenvetro.dxmarket.library.R

/**
 * The trading screen's top bar (shown outside landscape): back, the instrument's name and whether
 * its market is open, the instrument info button, the rotate button on compact screens, and the
 * chart library selector when more than one library is enabled.
 */
@Composable
fun TradingScreenHeader(
    instrumentName: String,
    onBack: () -> Unit,
    onInstrumentInfo: () -> Unit,
    onChartLibrarySelected: (ChartLibrary) -> Unit,
    isMarketOpenNow: Boolean,
    isCompactLayout: Boolean,
    showChartSelector: Boolean,
    chartLibrary: ChartLibrary?,
    handler: TradingScreenStateHandler,
) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            // Weight 1f lets the name column fill the space the icon buttons leave, which pushes
            // the rotate and info buttons to the end of the row.
            Column(Modifier.weight(1f)) {
                // One line with an ellipsis keeps a long instrument name from wrapping and growing
                // the bar.
                Text(instrumentName, style = MaterialTheme.typography.h6, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // The closed caption adds a second line only while the market is closed, so the
                // header's height changes with market status.
                if (!isMarketOpenNow) {
                    Text(stringResource(R.string.headerClosedText), style = MaterialTheme.typography.caption)
                }
            }
            // The rotate button exists only in the compact layout.
            if (isCompactLayout) {
                // Turns the screen to landscape; the rotation handler keeps it until the device
                // is turned away.
                IconButton(onClick = { handler.applyOrientationCode(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) }) {
                    Icon(Icons.Filled.ScreenRotation, contentDescription = null)
                }
            }
            // The info button is always shown, and it is the last one in the row.
            IconButton(onClick = onInstrumentInfo) {
                Icon(Icons.Outlined.Info, contentDescription = null)
            }
        }
        // Both checks are needed: with a null library there would be no tab to mark as selected.
        if (showChartSelector && chartLibrary != null) {
            val libraries = ChartLibrary.entries
            // The tabs list every ChartLibrary entry, and selectedTabIndex is chartLibrary's
            // position among them.
            TabRow(
                selectedTabIndex = libraries.indexOf(chartLibrary),
                modifier = Modifier.padding(horizontal = 16.dp),
                backgroundColor = MaterialTheme.colors.background,
            ) {
                // A tap on the tab that is already selected is ignored, so onChartLibrarySelected
                // fires only on a change. The labels are the enum names as they stand.
                libraries.forEach { library ->
                    Tab(
                        selected = library == chartLibrary,
                        onClick = { if (library != chartLibrary) onChartLibrarySelected(library) },
                        text = { Text(library.name) },
                    )
                }
            }
        }
    }
}
