package com.lorvanor.mukhales.scroll;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * onScrolled checks the condition on every scroll event. isLoading must turn true before
 * onLoadMore returns, or onLoadMore fires again on the next event.
 */
public abstract class EndlessScrollListener
  extends RecyclerView.OnScrollListener
{
  LinearLayoutManager layoutManager;
  
  public EndlessScrollListener(LinearLayoutManager paramLinearLayoutManager)
  {
    this.layoutManager = paramLinearLayoutManager;
  }
  
  protected abstract void onLoadMore();
  
  @Override
  public final void onScrolled(RecyclerView paramRecyclerView, int paramInt1, int paramInt2)
  {
    super.onScrolled(paramRecyclerView, paramInt1, paramInt2);
    paramInt1 = this.layoutManager.getChildCount();
    paramInt2 = this.layoutManager.getItemCount();
    int i = this.layoutManager.findFirstVisibleItemPosition();
    // Request the next page once the end of the list comes into view
    if ((!isLoading()) && (!isLastPage()) && (paramInt1 + i >= paramInt2) && (i >= 0)) {
      onLoadMore();
    }
  }
  
  public abstract boolean isLastPage();
  
  public abstract boolean isLoading();
}
