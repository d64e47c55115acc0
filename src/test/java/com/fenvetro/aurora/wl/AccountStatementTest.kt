package com.fenvetro.aurora.wl

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.fenvetro.mobile.dxplatform.api.editor.template.MarketOrderTemplateTO
import com.fenvetro.pipestone.common.api.Decimal
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Menu > Account statement > Generate statement downloads, from the link the server gives for the
 * account and period, the account's statement (its trades of the period) and opens it in a PDF viewer.
 */
class AccountStatementTest : FromStart() {
    @Test
    fun statementOpensTheAccountsReport() {
        app.signIn()
        issue("AAPL", MarketOrderTemplateTO().apply { quantity = Decimal.compose(10.0, 0, 0) })
        app.click("Menu")
        app.waitFor("Account statement")
        app.click("Account statement")
        val form = app.waitFor("Generate statement")
        assertTrue(form.toString(), form.contains("D1001 (USD)"))
        app.click("Generate statement")
        // The downloaded statement is opened in a viewer (before it, the app asks for the notification permission).
        val application = ApplicationProvider.getApplicationContext<Application>()
        var opened: Intent? = null
        app.settle {
            opened = opened ?: generateSequence { shadowOf(application).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            opened != null
        }
        assertEquals("application/pdf", opened?.type)
        val statement = File(File(application.cacheDir, "reports"), opened!!.data!!.lastPathSegment!!).readText(Charsets.ISO_8859_1)
        assertTrue(statement, statement.startsWith("%PDF") && "Account statement D1001" in statement && "BUY 10.0 AAPL" in statement)
    }
}
