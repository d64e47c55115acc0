/*
 * Builds NewsListViewModel instances. get() constructs one from a NewsRepo via newInstance, then
 * has ScreenViewModel_MembersInjector assign errorI18n and reporter before returning it. create()
 * stores the three providers without requesting anything from them.
 */
package com.fenvetro.aurora.mobile.android.presentation.news;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.repos.news.NewsRepo;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListViewModel_Factory implements Factory<NewsListViewModel> {
  private final Provider<NewsRepo> newsRepoProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public NewsListViewModel_Factory(Provider<NewsRepo> newsRepoProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    this.newsRepoProvider = newsRepoProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public NewsListViewModel get() {
    // Only the news repo goes through the constructor. errorI18n and reporter are assigned after
    // construction, so they are not yet set while the constructor runs.
    NewsListViewModel instance = newInstance(newsRepoProvider.get());
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  public static NewsListViewModel_Factory create(Provider<NewsRepo> newsRepoProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    return new NewsListViewModel_Factory(newsRepoProvider, errorI18nProvider, reporterProvider);
  }

  /**
   * Runs the constructor only. Callers using this directly must inject errorI18n and reporter
   * themselves, as get() does.
   */
  public static NewsListViewModel newInstance(NewsRepo newsRepo) {
    return new NewsListViewModel(newsRepo);
  }
}
