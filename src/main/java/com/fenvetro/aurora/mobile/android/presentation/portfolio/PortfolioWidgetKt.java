/*
 * Builds the portfolio screen as a Compose Scaffold: the top bar hosts the account toolbar with
 * portfolio toolbar content in its row, and the body hands four section renderers (orders, net
 * orders, positions, net positions) to ScaffoldContentHolder.render. Any view model the caller
 * leaves defaulted is resolved from the current ViewModelStoreOwner through a Hilt factory before
 * anything is drawn. The portfolio view model's state is collected separately in the top bar and
 * in the body, and its action handler is given to both. The caller's PortfolioState is shared by
 * the toolbar content and the two net sections, which read their expandable state from it. A
 * restart lambda registered at the end re-invokes the function with the resolved arguments.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarKt;
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel;
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersWidget2;
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel;
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersWidgetKt;
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel;
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsWidgetKt;
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel;
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsWidgetKt;

import app.ExpandableState;
import app.ui.PortfolioState;
import app.ui.Qd0;
import app.ui.ee0;
import app.ui.ge0;
import app.ui.qK1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract and stateless; it only groups the static composable entry point, its restart helper and
 * a small state-reading helper.
 */
public abstract class PortfolioWidgetKt {
	/**
	 * Render the portfolio screen with the account toolbar on top and the orders, net orders,
	 * positions and net positions sections below.
	 */
	public static final void PortfolioWidget(
			PortfolioState portfolioState,
			Modifier modifier,
			AccountToolbarViewModel accountToolbarViewModel,
			PortfolioViewModel portfolioViewModel,
			OrdersViewModel ordersViewModel,
			NetOrdersViewModel netOrdersViewModel,
			PositionsViewModel positionsViewModel,
			NetPositionsViewModel netPositionsViewModel,
			Composer composer,
			int \u0024changed,
			int \u0024default
	) {
		// portfolioState is the one argument with no fallback: the toolbar content and both net
		// sections read from it, so a null fails here before any group is opened.
		Intrinsics.checkNotNullParameter(portfolioState, "portfolioStateHolder");

		// The restart group opened here is closed by endRestartGroup on both the skip path and the
		// render path; its key ties this call site's slot data together across recompositions.
		Composer composer2 = composer.startRestartGroup(941060452);

		// i collects one 3-bit slot per parameter starting at bit 1; for portfolioState 4 means
		// changed and 2 means same, and a default bit sets both (6), which the skip test below
		// reads as not changed.
		int i;
		if (0 != (\u0024default & 1)) {
			i = \u0024changed | 6;
		} else if (0 == (\u0024changed & 6)) {
			i = \u0024changed | (composer2.changedInstance(portfolioState) ? 4 : 2);
		} else {
			i = \u0024changed;
		}

		// modifier owns bits 4 to 6 (16 same, 32 changed); a defaulted modifier gets 48 so it
		// never forces a re-render by itself.
		if (0 != (\u0024default & 2)) {
			i |= 48;
		} else if (0 == (\u0024changed & 48)) {
			i |= composer2.changed(modifier) ? 32 : 16;
		}

		// Each view model slot sits three bits above the previous one, from 128/256 for the
		// toolbar up to 4194304/8388608 for net positions; a slot marked in $default reports the
		// lower value (same) because the instance is fetched below rather than compared, while a
		// caller-supplied one is compared by identity through changedInstance.
		if (0 == (\u0024changed & 384)) {
			i |= (0 == (\u0024default & 4) && composer2.changedInstance(accountToolbarViewModel)) ? 256 : 128;
		}

		if (0 == (\u0024changed & 3072)) {
			i |= (0 == (\u0024default & 8) && composer2.changedInstance(portfolioViewModel)) ? 2048 : 1024;
		}

		if (0 == (\u0024changed & 24576)) {
			i |= (0 == (\u0024default & 16) && composer2.changedInstance(ordersViewModel)) ? 16384 : 8192;
		}

		if (0 == (\u0024changed & 196608)) {
			i |= (0 == (\u0024default & 32) && composer2.changedInstance(netOrdersViewModel)) ? 131072 : 65536;
		}

		if (0 == (\u0024changed & 1572864)) {
			i |= (0 == (\u0024default & 64) && composer2.changedInstance(positionsViewModel)) ? 1048576 : 524288;
		}

		if (0 == (\u0024changed & 12582912)) {
			i |= (0 == (\u0024default & 128) && composer2.changedInstance(netPositionsViewModel)) ? 8388608 : 4194304;
		}

		int i3 = i;

		// 0x492493 keeps bit 0 plus the "same" bit of all eight slots, and the result equals
		// 4793490 only when bit 0 is clear and every slot reported same:
		// 2+16+128+1024+8192+65536+524288+4194304 = 4793490; only then, and only if the composer
		// allows skipping, is the previous output kept.
		if ((0x492493 & i3) == 4793490 && composer2.getSkipping()) {
			composer2.skipToGroupEnd();
		} else {
			// Default resolution sits between startDefaults and endDefaults so the runtime can
			// skip it as one group once the values exist.
			composer2.startDefaults();
			// recomposePortfolioWidget passes $changed with bit 0 set along with the
			// already-resolved view models, so on a restart this branch is bypassed unless the
			// runtime reports the stored defaults invalid; on a first call every defaulted view
			// model is fetched here.
			if (0 == (\u0024changed & 1) || composer2.getDefaultsInvalid()) {
				if (0 != (\u0024default & 2)) {
					modifier = Modifier.Companion;
				}

				// Missing view models are obtained from the current ViewModelStoreOwner through Hilt
				if (0 != (\u0024default & 4)) {
					// The outer replaceable group wraps the owner and factory lookup and the inner
					// one wraps the viewModel call; both are closed, inner first, right after the
					// call, and every lookup below repeats this shape.
					composer2.startReplaceableGroup(-550968255);
					// Without an owner in scope the call fails fast instead of creating an
					// instance with nothing to scope it.
					ViewModelStoreOwner online = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 8);
					if (online == null) {
						throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					} else {
						ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(online, composer2, 8);

						composer2.startReplaceableGroup(564614654);

						// With a null key, viewModel looks the instance up by class in the owner's
						// store, so later compositions under the same owner receive the same
						// instance and the Hilt factory only builds it on the first request.
						ViewModel viewModel = ViewModelKt.viewModel(
								AccountToolbarViewModel.class,
								online,
								null,
								factory,
								composer2,
								4168,
								0);

						composer2.endReplaceableGroup();
						composer2.endReplaceableGroup();
						accountToolbarViewModel = (AccountToolbarViewModel) viewModel;
						// -897 is ~896 and clears bits 7 to 9, the toolbar slot, since the fetched
						// instance was never compared with a previous value.
						i3 &= -897;
					}
				}

				// viewModel3 is a shared scratch holder for the remaining lookups; each result is
				// cast straight into its own parameter.
				ViewModel viewModel3;
				if (0 != (\u0024default & 8)) {
					composer2.startReplaceableGroup(-550968255);
					ViewModelStoreOwner online = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 8);
					if (online == null) {
						throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					} else {
						ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(online, composer2, 8);

						composer2.startReplaceableGroup(564614654);
						viewModel3 = ViewModelKt.viewModel(
								PortfolioViewModel.class,
								online,
								null,
								factory,
								composer2,
								4168,
								0);
						composer2.endReplaceableGroup();
						composer2.endReplaceableGroup();
						portfolioViewModel = (PortfolioViewModel) viewModel3;
						// -7169 clears bits 10 to 12, the portfolio view model slot, for the same
						// reason as the toolbar slot.
						i3 &= -7169;
					}
				}

				if (0 != (\u0024default & 16)) {
					composer2.startReplaceableGroup(-550968255);
					ViewModelStoreOwner owner2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 8);
					if (owner2 == null) {
						throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					} else {
						ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner2, composer2, 8);

						composer2.startReplaceableGroup(564614654);
						viewModel3 = ViewModelKt.viewModel(
								OrdersViewModel.class,
								owner2,
								null,
								factory,
								composer2,
								4168,
								0);
						composer2.endReplaceableGroup();
						composer2.endReplaceableGroup();
						ordersViewModel = (OrdersViewModel) viewModel3;
						// The later masks follow the same pattern: -57345 clears bits 13 to 15
						// (orders), -458753 bits 16 to 18 (net orders), -3670017 bits 19 to 21
						// (positions) and -29360129 bits 22 to 24 (net positions).
						i3 &= -57345;
					}
				}

				if (0 != (\u0024default & 32)) {
					composer2.startReplaceableGroup(-550968255);
					ViewModelStoreOwner owner3 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 8);
					if (owner3 == null) {
						throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					} else {
						ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner3, composer2, 8);

						composer2.startReplaceableGroup(564614654);
						viewModel3 = ViewModelKt.viewModel(
								NetOrdersViewModel.class,
								owner3,
								null,
								factory,
								composer2,
								4168,
								0);
						composer2.endReplaceableGroup();
						composer2.endReplaceableGroup();
						netOrdersViewModel = (NetOrdersViewModel) viewModel3;
						i3 &= -458753;
					}
				}

				if (0 != (\u0024default & 64)) {
					composer2.startReplaceableGroup(-550968255);
					ViewModelStoreOwner owner3 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 8);
					if (owner3 == null) {
						throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					} else {
						ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner3, composer2, 8);

						composer2.startReplaceableGroup(564614654);
						viewModel3 = ViewModelKt.viewModel(
								PositionsViewModel.class,
								owner3,
								null,
								factory,
								composer2,
								4168,
								0);
						composer2.endReplaceableGroup();
						composer2.endReplaceableGroup();
						positionsViewModel = (PositionsViewModel) viewModel3;
						i3 &= -3670017;
					}
				}

				if (0 != (\u0024default & 128)) {
					composer2.startReplaceableGroup(-550968255);
					ViewModelStoreOwner owner4 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 8);
					if (owner4 == null) {
						throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					} else {
						ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner4, composer2, 8);

						composer2.startReplaceableGroup(564614654);
						viewModel3 = ViewModelKt.viewModel(
								NetPositionsViewModel.class,
								owner4,
								null,
								factory,
								composer2,
								4168,
								0);
						composer2.endReplaceableGroup();
						composer2.endReplaceableGroup();
						netPositionsViewModel = (NetPositionsViewModel) viewModel3;
						i3 &= -29360129;
					}
				}
			} else {
				// On a restart the defaults group is skipped whole and the incoming arguments are
				// used as given; the same slot bits are still cleared so the flags handed on match
				// those of a first run.
				composer2.skipToGroupEnd();
				if (0 != (\u0024default & 4)) {
					i3 &= -897;
				}

				if (0 != (\u0024default & 8)) {
					i3 &= -7169;
				}

				if (0 != (\u0024default & 16)) {
					i3 &= -57345;
				}

				if (0 != (\u0024default & 32)) {
					i3 &= -458753;
				}

				if (0 != (\u0024default & 64)) {
					i3 &= -3670017;
				}

				if (0 != (\u0024default & 128)) {
					i3 &= -29360129;
				}
			}

			// From here on every defaulted view model parameter holds a fetched instance.
			composer2.endDefaults();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(941060452, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioWidget (PortfolioWidget.kt:31)");
			}

			// The lambdas capture these locals rather than the parameters because Java captures
			// must be effectively final and the parameters may have been reassigned during default
			// resolution.
			AccountToolbarViewModel finalAccountToolbarViewModel = accountToolbarViewModel;
			PortfolioViewModel finalPortfolioViewModel = portfolioViewModel;

			// Remembered under its key and handed to Scaffold as the top bar; it renders
			// AccountToolbarWidget with the toolbar view model and fills its row with the
			// portfolio toolbar content.
			final ComposableLambda topBarContent = ComposableLambdaKt.rememberComposableLambda(-754372247, true,
					new ee0() {
						public final void invoke(Composer composer3, int i) {
							// (i & 3) == 2 means bit 0 is clear and the "same" bit is set, so
							// nothing forces this lambda and it may skip.
							if ((i & 3) == 2 && composer3.getSkipping()) {
								composer3.skipToGroupEnd();
							} else {
								if (ComposerKt.isTraceInProgress()) {
									ComposerKt.traceEventStart(-754372247, i, -1, "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioWidget.<anonymous> (PortfolioWidget.kt:34)");
								}

								// Default mask 13 is 1+4+8, marking the first, third and fourth
								// parameters as defaulted, so the null, null and the slot in
								// between are filled by AccountToolbarWidget itself; only the view
								// model, the false flag and the row content are taken as given.
								AccountToolbarKt.AccountToolbarWidget(null, finalAccountToolbarViewModel, false, null,
										ComposableLambdaKt.rememberComposableLambda(-2043815340, true, new ge0() {
											public final void invoke(RowScope accountToolbar, Composer composer4, int i2) {
												Intrinsics.checkNotNullParameter(accountToolbar, "$this$AccountToolbarWidget");
												if ((i2 & 17) == 16 && composer4.getSkipping()) {
													composer4.skipToGroupEnd();
												} else {
													if (ComposerKt.isTraceInProgress()) {
														ComposerKt.traceEventStart(
																-2043815340,
																i2,
																-1,
																"com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioWidget.<anonymous>.<anonymous> (PortfolioWidget.kt:37)");
													}

													// The portfolio view model's state is collected into
													// a Compose State and read at once; the read
													// subscribes this lambda's scope, so a new screen
													// state re-runs it.
													ScreenViewModel.State screenState =
															(ScreenViewModel.State) SnapshotStateKt.collectAsState(
																	finalPortfolioViewModel.getState(),
																	null,
																	composer4,
																	0,
																	1
															).getValue();
													PortfolioState portfolioStateHolder = portfolioState;
													composer4.startReplaceGroup(5004770);

													// changedInstance compares with the instance stored
													// on the previous composition; true means a
													// different view model, and the stored callback
													// would otherwise forward to the old one.
													boolean sendAction = composer4.changedInstance(finalPortfolioViewModel);
													PortfolioViewModel sendViewModel = finalPortfolioViewModel;

													// The action callback is remembered until the view model changes
													Object actionCallback = composer4.rememberedValue();
													// The Empty marker means this slot was never
													// written, i.e. the first composition of this group;
													// otherwise the callback built earlier is reused,
													// keeping its identity stable for
													// PortfolioToolbarContent.
													if (sendAction || actionCallback == Composer.Companion.getEmpty()) {
														actionCallback = new Qd0() {
															public final qK1 invoke(PortfolioViewModel.Action action) {
																Intrinsics.checkNotNullParameter(action, "it");
																sendViewModel.getOnAction().invoke(action);
																return qK1.a;
															}

															@Override
															public Object invoke(Object o) {
																return this.invoke((PortfolioViewModel.Action) o);
															}
														};
														composer4.updateRememberedValue(actionCallback);
													}

													composer4.endReplaceGroup();
													// Default mask 4 marks the third parameter as
													// defaulted, so PortfolioToolbarContent supplies its
													// own value in place of the null passed.
													PortfolioToolbarContentKt.PortfolioToolbarContent(
															screenState,
															portfolioStateHolder,
															null,
															(Qd0) actionCallback,
															composer4,
															0,
															4
													);

													if (ComposerKt.isTraceInProgress()) {
														ComposerKt.traceEventEnd();
													}
												}
											}

											@Override
											public Object invoke(Object o, Object o2, Object o3) {
												this.invoke((RowScope) o, (Composer) o2, ((Number) o3).intValue());
												return qK1.a;
											}
										}, composer3, 54), composer3, 24576, 13);
								if (ComposerKt.isTraceInProgress()) {
									ComposerKt.traceEventEnd();
								}
							}
						}

						@Override
						public Object invoke(Object o, Object o2) {
							this.invoke((Composer) o, ((Number) o2).intValue());
							return qK1.a;
						}
					}, composer2, 54);

			OrdersViewModel finalOrdersViewModel = ordersViewModel;

			NetOrdersViewModel finalNetOrdersViewModel = netOrdersViewModel;

			PositionsViewModel finalPositionsViewModel = positionsViewModel;

			NetPositionsViewModel finalNetPositionsViewModel = netPositionsViewModel;

			// Scaffold's content lambda: it receives the inner padding Scaffold computes around
			// the top bar and lays the four portfolio sections out inside it.
			final ge0 bodyContent = new ge0() {
				@Override
				public Object invoke(Object o, Object o2, Object o3) {
					this.invoke((PaddingValues) o, (Composer) o2, ((Number) o3).intValue());
					return qK1.a;
				}

				public final void invoke(PaddingValues paddingValues, Composer composer3, int i) {
					Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
					// The padding slot is compared by equality when the caller did not report it
					// (4 changed, 2 same); the test that follows skips only when, among the masked
					// bits, bit 0 is clear and padding reports same.
					if (0 == (i & 6)) {
						i |= composer3.changed(paddingValues) ? 4 : 2;
					}

					if ((i & 19) == 18 && composer3.getSkipping()) {
						composer3.skipToGroupEnd();
					} else {
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventStart(-23118430, i, -1, "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioWidget.<anonymous> (PortfolioWidget.kt:46)");
						}

						// State is collected here separately from the toolbar and read through
						// toScreenState, so this body subscribes on its own.
						ScreenViewModel.State scaffoldScreenState = PortfolioWidgetKt.toScreenState(
								SnapshotStateKt.collectAsState(
										finalPortfolioViewModel.getState(),
										null,
										composer3,
										0,
										1
								));

						// The Scaffold padding goes on a fresh Modifier; the caller's modifier was
						// already given to Scaffold itself.
						Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, paddingValues);
						// The body receives the view model's onAction directly, without the
						// remembered wrapper used in the toolbar.
						Qd0 onAction = finalPortfolioViewModel.getOnAction();

						// Slots are passed in order orders, net orders, positions, net positions,
						// followed by the action handler, the shared portfolioState and the padded
						// modifier.
						ScaffoldContentHolder.render(
								scaffoldScreenState,
								ComposableLambdaKt.rememberComposableLambda(
										533279617,
										true,
										new ee0() {
											public final void invoke(Composer composer4, int i2) {
												if ((i2 & 3) == 2 && composer4.getSkipping()) {
													composer4.skipToGroupEnd();
												} else {
													if (ComposerKt.isTraceInProgress()) {
														ComposerKt.traceEventStart(533279617, i2, -1, "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioWidget.<anonymous>.<anonymous> (PortfolioWidget.kt:49)");
													}

													OrdersWidgetKt.ordersWidget(finalOrdersViewModel, composer4, 0, 0);
													if (ComposerKt.isTraceInProgress()) {
														ComposerKt.traceEventEnd();
													}
												}
											}

											@Override
											public Object invoke(Object o, Object o2) {
												this.invoke((Composer) o, ((Number) o2).intValue());
												return qK1.a;
											}
										}, composer3, 54
								),
								ComposableLambdaKt.rememberComposableLambda(
										465648921,
										true,
										new ge0() {
											public final void invoke(ExpandableState it, Composer composer4, int i2) {
												Intrinsics.checkNotNullParameter(it, "it");
												if (ComposerKt.isTraceInProgress()) {
													ComposerKt.traceEventStart(465648921, i2, -1, "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioWidget.<anonymous>.<anonymous> (PortfolioWidget.kt:50)");
												}

												// The net orders section takes its expand state from
												// portfolioState, the same object handed to the
												// toolbar content.
												NetOrdersWidget2.render(
														finalNetOrdersViewModel,
														portfolioState.getOrdersExpandableState(),
														composer4,
														0,
														0
												);
												if (ComposerKt.isTraceInProgress()) {
													ComposerKt.traceEventEnd();
												}
											}

											@Override
											public Object invoke(Object o, Object o2, Object o3) {
												this.invoke((ExpandableState) o, (Composer) o2, ((Number) o3).intValue());
												return qK1.a;
											}
										}, composer3, 54
								),
								ComposableLambdaKt.rememberComposableLambda(
										2105980931,
										true,
										new ee0() {
											public final void invoke(Composer composer4, int i2) {
												if ((i2 & 3) == 2 && composer4.getSkipping()) {
													composer4.skipToGroupEnd();
												} else {
													if (ComposerKt.isTraceInProgress()) {
														ComposerKt.traceEventStart(2105980931, i2, -1, "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioWidget.<anonymous>.<anonymous> (PortfolioWidget.kt:51)");
													}

													PositionsWidgetKt.renderWidget(finalPositionsViewModel, composer4, 0, 0);
													if (ComposerKt.isTraceInProgress()) {
														ComposerKt.traceEventEnd();
													}
												}
											}

											@Override
											public Object invoke(Object o, Object o2) {
												this.invoke((Composer) o, ((Number) o2).intValue());
												return qK1.a;
											}
										}, composer3, 54
								),
								ComposableLambdaKt.rememberComposableLambda(
										2038350235, true,
										new ge0() {
											public final void invoke(ExpandableState it, Composer composer4, int i2) {
												Intrinsics.checkNotNullParameter(it, "it");
												if (ComposerKt.isTraceInProgress()) {
													ComposerKt.traceEventStart(2038350235, i2, -1, "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioWidget.<anonymous>.<anonymous> (PortfolioWidget.kt:53)");
												}

												// The net positions section reads both its
												// expandable state and the isAllExpand flag from the
												// shared portfolioState.
												NetPositionsWidgetKt.renderWidget(
														portfolioState.getPositionsExpandableState(),
														portfolioState.isAllExpand(),
														finalNetPositionsViewModel,
														composer4,
														0,
														0
												);
												if (ComposerKt.isTraceInProgress()) {
													ComposerKt.traceEventEnd();
												}
											}

											@Override
											public Object invoke(Object o, Object o2, Object o3) {
												this.invoke((ExpandableState) o, (Composer) o2, ((Number) o3).intValue());
												return qK1.a;
											}
										}, composer3, 54
								),
								onAction,
								portfolioState,
								paddedModifier,
								composer3,
								28080,
								0
						);

						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventEnd();
						}
					}
				}
			};

			// Default mask 131066 is 0x1FFFA: bits 0 and 2 are clear, so only modifier and the top
			// bar are taken as given and Scaffold fills every other slot; ((i3 >> 3) & 14) moves
			// the modifier's bits 4 to 6 down to bits 1 to 3, e.g. a changed 32 becomes 4, and 384
			// sets both flags of the third slot so the top bar counts as not changed.
			ScaffoldKt.Scaffold_27mzLpw(
					modifier,
					null,
					topBarContent,
					null,
					null,
					null,
					0,
					false,
					null,
					false,
					null,
					0.0f,
					0,
					0,
					0,
					0,
					0,
					ComposableLambdaKt.rememberComposableLambda(-23118430, true, bodyContent, composer2, 54),
					composer2,
					((i3 >> 3) & 14) | 384,
					12582912,
					131066
			);

			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}

		// endRestartGroup returns null when the runtime will not need to restart this call;
		// otherwise the lambda below re-invokes the function with the view models resolved on this
		// pass.
		ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
		if (endRestartGroup != null) {

			// Fresh locals again, because the restart lambda needs effectively final captures and
			// the parameters may have been reassigned.
			Modifier finalModifier = modifier;
			AccountToolbarViewModel finalAccountToolbarViewModel = accountToolbarViewModel;
			PortfolioViewModel finalPortfolioViewModel = portfolioViewModel;
			OrdersViewModel finalOrdersViewModel = ordersViewModel;
			NetOrdersViewModel finalNetOrdersViewModel = netOrdersViewModel;
			PositionsViewModel finalPositionsViewModel = positionsViewModel;
			NetPositionsViewModel finalNetPositionsViewModel = netPositionsViewModel;

			endRestartGroup.updateScope((composer3, changed) -> PortfolioWidgetKt.recomposePortfolioWidget(
					portfolioState,
					finalModifier,
					finalAccountToolbarViewModel,
					finalPortfolioViewModel,
					finalOrdersViewModel,
					finalNetOrdersViewModel,
					finalPositionsViewModel,
					finalNetPositionsViewModel,
					\u0024changed,
					\u0024default,
					(Composer) composer3,
					(Integer) changed));
		}
	}

	/**
	 * Reads the collected state's current value and casts it, which throws ClassCastException if
	 * the state holds another type; the read happens inside the body lambda, subscribing that
	 * scope.
	 */
	private static final ScreenViewModel.State toScreenState(State portfolioState) {
		return (ScreenViewModel.State) portfolioState.getValue();
	}

	/**
	 * Restart entry point registered by PortfolioWidget; it forwards the stored arguments and
	 * keeps $default as it was, so defaulted slots are still masked out on the rerun.
	 */
	public static qK1 recomposePortfolioWidget(
			PortfolioState portfolioState,
			Modifier modifier,
			AccountToolbarViewModel accountToolbarViewModel,
			PortfolioViewModel portfolioViewModel,
			OrdersViewModel ordersViewModel,
			NetOrdersViewModel netOrdersViewModel,
			PositionsViewModel positionsViewModel,
			NetPositionsViewModel netPositionsViewModel,
			int \u0024changed,
			int \u0024default,
			Composer composer,
			int i
	) {
		// Setting bit 0 of $changed makes the skip test fail, so the body always re-runs on a
		// restart, and it sends the defaults block down its skip branch.
		PortfolioWidget(
				portfolioState,
				modifier,
				accountToolbarViewModel,
				portfolioViewModel,
				ordersViewModel,
				netOrdersViewModel,
				positionsViewModel,
				netPositionsViewModel,
				composer,
				RecomposeScopeImplKt.updateChangedFlags(\u0024changed | 1),
				\u0024default);
		return qK1.a;
	}
}
