package com.example.ligup.ligup.ui.modules.userHome;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.ui.util.BaseActivity;

/**
 * Home screen fragment holding a RecyclerView list and a scroll listener from BaseActivity.
 */
public class FragmentGeneralUserHome extends Fragment  {

	private RecyclerView listView;
	private GeneralUserHomeAdapter listAdapter;
	/**
	 * Scroll state and accumulated vertical offset both start at zero.
	 */
	private int lastScrollState = 0;
	private int overallYScroll = 0;
	private BaseActivity.OnScrollCustomListener listener;

}
