/*
 * Feeds a swipeable help walkthrough: the page count is the size of the help list last given to
 * setHelps, and each page is a WalkThroughContentFragment made from its position plus the whole
 * list.
 */
package com.lorvanor.mukhales.MVVM.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.lorvanor.mukhales.MVVM.Data.Model.api.HelpResponse;
import com.lorvanor.mukhales.MVVM.WalkThrough.WalkThroughContent.WalkThroughContentFragment;

import java.util.ArrayList;

public final class HelpPagerAdapter
  extends android.support.v4.app.FragmentStatePagerAdapter
{
  /**
   * Starts empty, so getCount returns 0 until setHelps is called.
   */
  private ArrayList<HelpResponse.Help> helps = new ArrayList<>();
  
  public HelpPagerAdapter(FragmentManager paramFragmentManager)
  {
    super(paramFragmentManager);
  }
  
  @Override
  public final int getCount()
  {
    return this.helps.size();
  }
  
  @Override
  public final Fragment getItem(int paramInt)
  {
    return WalkThroughContentFragment.newInstance(paramInt, this.helps);
  }
  
  public final void setHelps(ArrayList<HelpResponse.Help> paramArrayList)
  {
    this.helps = paramArrayList;
  }
}
