/*
 * Inflates the first tour page from its generated view binding and returns the root view. It
 * passes false so the view is not attached to the container, because the fragment framework
 * attaches the returned view itself.
 */
package com.raldemex.techfiles.screeens.introduction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.raldemex.techfiles.databinding.TourSlidingLayout1Binding;

public class TourSlidingFragment_1 extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TourSlidingLayout1Binding binding = TourSlidingLayout1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
