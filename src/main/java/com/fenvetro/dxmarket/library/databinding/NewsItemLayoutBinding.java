/*
 * Binds a news list entry: a RelativeLayout root holding a date TextView and a title TextView. The
 * inflate overloads build the layout and hand the root to bind. bind finds the date first, then
 * the title, and throws naming whichever one it cannot find.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class NewsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final TextView newsTitle;

  private NewsItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView newsDate,
      @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.newsDate = newsDate;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means root is the entry's RelativeLayout, which bind then casts. The
    // parent only supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.news_date;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException once both children have been found.
      return new NewsItemLayoutBinding((RelativeLayout) rootView, newsDate, newsTitle);
    }
    // Example: if news_title is missing, newsDate was found, id equals R.id.news_title, and the
    // thrown message contains that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
