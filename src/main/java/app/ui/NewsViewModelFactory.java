/*
 * Static helper that wraps the given NewsRepo in a NewsListViewModel. Each call returns a new
 * instance.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.news.NewsListViewModel;
import com.fenvetro.aurora.mobile.android.repos.news.NewsRepo;

// Factory for NewsListViewModel with injected repository
public abstract class NewsViewModelFactory implements InjectedFactory {
    public static NewsListViewModel createNewsViewModel(NewsRepo repo) {
        return new NewsListViewModel(repo);
    }
}
