package com.fenvetro.dxmarket.client.ui.misc.recycler
