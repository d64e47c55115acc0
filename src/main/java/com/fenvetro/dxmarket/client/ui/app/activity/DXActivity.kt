/*
 * Older contract for activities that expose action bar, message, bottom navigation and keyboard
 * delegates.
 */
package com.fenvetro.dxmarket.client.ui.app.activity

import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer

@Deprecated("Only for backward compatibility")
interface DXActivity {

    val actionBarDelegate: ActionBarDelegate

    val messageDisplayer: MessageDisplayer

    val bottomNavigationDelegate: BottomNavigationDelegate

    val keyboardDelegate: KeyboardDelegate
}
