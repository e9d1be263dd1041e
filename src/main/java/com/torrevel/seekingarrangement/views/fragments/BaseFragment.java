package com.torrevel.seekingarrangement.views.fragments;

import androidx.fragment.app.Fragment;

/**
 * Common base of the plain (non-Hilt) fragments in this package.
 */
public class BaseFragment extends Fragment {
}
