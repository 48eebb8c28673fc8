/*
 * Scroll listener that asks for more data when the last item of a LinearLayoutManager list becomes
 * visible, unless the subclass reports a load in progress or no more pages.
 */
package com.lorvanor.mukhales.scroll;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class EndlessScrollListener
  extends RecyclerView.OnScrollListener
{
  LinearLayoutManager layoutManager;
  
  public EndlessScrollListener(LinearLayoutManager layoutManager)
  {
    this.layoutManager = layoutManager;
  }
  
  protected abstract void onLoadMore();
  
  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy)
  {
    super.onScrolled(recyclerView, dx, dy);
    // Example: 10 children shown from first position 40 of 50 items gives 50 >= 50, so onLoadMore
    // runs; the first position is -1 when nothing is visible, which the last check rejects.
    int visibleItemCount = this.layoutManager.getChildCount();
    int totalItemCount = this.layoutManager.getItemCount();
    int firstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
    // Request the next page once the end of the list comes into view
    if ((!isLoading()) && (!isLastPage()) && (visibleItemCount + firstVisibleItemPosition >= totalItemCount) && (firstVisibleItemPosition >= 0)) {
      onLoadMore();
    }
  }
  
  public abstract boolean isLastPage();
  
  public abstract boolean isLoading();
}
