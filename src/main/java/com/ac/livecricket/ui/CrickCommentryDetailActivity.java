/*
 * Shows one match as two swipeable tabs, commentary first and scorecard second. Both pages are
 * built from intent extras that onCreate reads once. Both pages get datapath and title, and only
 * the scorecard also gets teamid; a missing extra is passed on as null.
 */
package com.ac.livecricket.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.ac.livecricket.R;
import com.ac.livecricket.fragment.CrickCommentryDetailActivityFragment;
import com.ac.livecricket.fragment.CrickScorcardFragment;

/**
 * One match: a Commentary page and a Scorecard page, from the extras "datapath", "title" and
 * "teamid".
 */
public class CrickCommentryDetailActivity extends ParentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crick_commentry_detail);
		// The extras are final so that the anonymous pager adapter below can capture them.
		final String datapath = getIntent().getStringExtra("datapath");
		final String title = getIntent().getStringExtra("title");
		final String teamid = getIntent().getStringExtra("teamid");

		setToolbar(title);

		ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
		// FragmentPagerAdapter keeps its pages in the fragment manager and calls getItem only for
		// a page it cannot find there, so newInstance runs once per page.
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// Any position other than 0 yields the scorecard. getCount's 2 and getPageTitle's
				// choice must stay in step with this test.
				return position == 0
						? CrickCommentryDetailActivityFragment.newInstance(datapath, title)
						: CrickScorcardFragment.newInstance(datapath, title, teamid);
			}

			@Override
			public int getCount() {
				return 2;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return getString(position == 0 ? R.string.commentary : R.string.scorecard);
			}
		});
		((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
	}
}
