/*
 * Declares the view fields of a home screen made of a navigation drawer, app bar and toolbar,
 * fragment containers, a menu list and a loading indicator, plus a HomeViewModel variable. A
 * subclass passes every view in through the protected constructor and carries out the binding
 * itself, since this class holds references only.
 */
package com.lorvanor.mukhales.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvanor.mukhales.MVVM.Home.HomeViewModel;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract, so instances come only from a concrete subclass that looks the views up and supplies
 * them.
 */
public abstract class HomeBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final ImageButton btnMenu;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout fragmentContainer;
    public final RelativeLayout rlContent;
    public final DrawerLayout drawerLayout;
    public final Guideline guideStart;
    public final ImageView imgAvatar;
    public final FrameLayout flFragmentContainer;
    public final NavigationView navigationView;
    public final AVLoadingIndicatorView pbLoading;
    public final RecyclerView rvMenu;
    public final Guideline guideEndLine;
    public final Toolbar toolbar;
    public final View viewDivider;
    public final TextView tvTitle;
    /**
     * Held for subclasses to set and read; nothing in this class assigns it.
     */
    protected HomeViewModel mViewModel;
    public final View viewLine;

    /**
     * Each view argument is stored as given with no null check, so a view the subclass does not
     * find stays null in its field.
     */
    protected HomeBinding(DataBindingComponent _bindingComponent, View _root, AppBarLayout appBarLayout, ImageButton btnMenu, ConstraintLayout contentLayout, CoordinatorLayout coordinatorLayout, FrameLayout fragmentContainer, RelativeLayout rlContent, DrawerLayout drawerLayout, Guideline guideStart, ImageView imgAvatar, FrameLayout flFragmentContainer, NavigationView navigationView, AVLoadingIndicatorView pbLoading, RecyclerView rvMenu, Guideline guideEndLine, Toolbar toolbar, View viewDivider, TextView tvTitle, View viewLine) {
        // The 2 tells the base class how many observable slots a subclass may register change
        // listeners for.
        super(_bindingComponent, _root, 2);
        this.appBarLayout = appBarLayout;
        this.btnMenu = btnMenu;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.fragmentContainer = fragmentContainer;
        this.rlContent = rlContent;
        this.drawerLayout = drawerLayout;
        this.guideStart = guideStart;
        this.imgAvatar = imgAvatar;
        this.flFragmentContainer = flFragmentContainer;
        this.navigationView = navigationView;
        this.pbLoading = pbLoading;
        this.rvMenu = rvMenu;
        this.guideEndLine = guideEndLine;
        this.toolbar = toolbar;
        this.viewDivider = viewDivider;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

}
