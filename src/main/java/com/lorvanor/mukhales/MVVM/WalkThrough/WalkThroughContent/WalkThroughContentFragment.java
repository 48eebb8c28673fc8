/*
 * Shows one walkthrough page. newInstance stores the page index and the whole list of help entries
 * in the fragment arguments, and onCreateView reads them back to fill in an image and a title. The
 * entry at the page index picks which of two image views is shown.
 */
package com.lorvanor.mukhales.MVVM.WalkThrough.WalkThroughContent;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvanor.mukhales.MVVM.Data.Model.api.HelpResponse;
import com.lorvanor.mukhales.R;

import java.util.ArrayList;

public class WalkThroughContentFragment extends Fragment {
    private Bundle arguments;
    private View rootView;

    public static WalkThroughContentFragment newInstance(int position, ArrayList<HelpResponse.Help> content) {
        Bundle arguments = new Bundle();
        WalkThroughContentFragment tabFragment = new WalkThroughContentFragment();
        // Fragment arguments are kept when the system re-creates the fragment, so the page is
        // rebuilt from them and not from fields.
        arguments.putInt("page", position);
        arguments.putParcelableArrayList("tut", content);
        tabFragment.setArguments(arguments);
        return tabFragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = inflater.inflate(R.layout.fragment_walk_through_content, container, false);


        // If there are no arguments, the inflated layout is returned with no image or title set.
        arguments = getArguments();

        if (arguments != null) {
            int page = arguments.getInt("page");
            ArrayList<HelpResponse.Help> tutorials = new ArrayList<>();
            // This replaces the empty list created just above. page must be a valid index into the
            // list, or get throws. getImage() is passed to Resources.getDrawable, so it holds a
            // drawable resource id.
            tutorials = arguments.getParcelableArrayList("tut");

            // The first page of each tutorial section uses the small image view
            if (tutorials.get(page).getId().equals("01") || tutorials.get(page).getId().equals("11")
                    || tutorials.get(page).getId().equals("21")) {
                ((ImageView) rootView.findViewById(R.id.iv_tut_image_small))
                        .setImageDrawable(getActivity().getResources().getDrawable(tutorials.get(page).getImage()));
                ((ImageView) rootView.findViewById(R.id.iv_tut_image_small)).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) rootView.findViewById(R.id.iv_tut_image))
                        .setImageDrawable(getActivity().getResources().getDrawable(tutorials.get(page).getImage()));
                ((ImageView) rootView.findViewById(R.id.iv_tut_image)).setVisibility(View.VISIBLE);
            }
            ((TextView) rootView.findViewById(R.id.tv_tut_title)).setText(tutorials.get(page).getText());
        }

        return rootView;
    }
}
