package com.example.ligup.ligup.ui.modules.userHome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.domain.entities.UserHomeTypeMemory;
import com.example.ligup.ligup.ui.GeneralHomeActivity;
import com.example.ligup.ligup.ui.util.BaseActivity;
import com.example.ligup.ligup.util.Constants;

/**
 * Home screen fragment holding a RecyclerView list and a scroll listener from BaseActivity.
 * The list shows the user home sections of Constants.userHomeArray; a tap opens a home screen
 * with only the module the section's key names.
 */
public class FragmentGeneralUserHome extends Fragment implements GeneralUserHomeAdapter.OnClickItemListener {

	private RecyclerView listView;
	private GeneralUserHomeAdapter listAdapter;
	/**
	 * Scroll state and accumulated vertical offset both start at zero.
	 */
	private int lastScrollState = 0;
	private int overallYScroll = 0;
	private BaseActivity.OnScrollCustomListener listener;

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// Scroll events are forwarded only when the host implements the scroll listener.
		listener = context instanceof BaseActivity.OnScrollCustomListener ? (BaseActivity.OnScrollCustomListener) context : null;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.n_fragment_general_user_home, container, false);
		listView = view.findViewById(R.id.listView);
		listView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		listAdapter = new GeneralUserHomeAdapter(Constants.userHomeArray, this);
		listView.setAdapter(listAdapter);
		listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				if (listener == null) return;
				// lastScrollState 0 means the banner is expanded and 1 collapsed, so each change
				// is reported once.
				overallYScroll += dy;
				if (overallYScroll == 0 && lastScrollState == 1) {
					listener.scrollToTop();
					lastScrollState = 0;
				} else if (overallYScroll > 0 && lastScrollState == 0) {
					listener.scrollToBottom();
					lastScrollState = 1;
				}
			}
		});
		return view;
	}

	@Override
	public void click(UserHomeTypeMemory item) {
		Intent intent = new Intent().setClass(requireContext(), GeneralHomeActivity.class)
				.putExtra(GeneralHomeActivity.is_Unauthorized, false)
				.putExtra(GeneralHomeActivity.is_Initial, false)
				.putExtra(GeneralHomeActivity.menu_Type, 2);
		String key = item.getKey();
		if ("news".equals(key)) {
			intent.putExtra(GeneralHomeActivity.news_Permissions, true);
		} else if ("activities".equals(key)) {
			intent.putExtra(GeneralHomeActivity.activity_Permissions, true);
		} else if ("championships".equals(key)) {
			intent.putExtra(GeneralHomeActivity.championship_Permissions, true);
		}
		startActivity(intent);
	}
}
