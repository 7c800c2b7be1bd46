package com.pellatro.jeevanreddy;

/**
 * LeaderPartyDetail's Hindi tab: the same page as LPD_english, in Hindi.
 */
public class LPD_hindi extends LPD_english {
	@Override
	int page() {
		return R.string.lpd_hindi;
	}
}
