/*
 * Orders award records newest first by parsing each userGetTime with DateUtil.DATE_TIME_FORMAT and
 * comparing the millisecond values in reverse, with equal times comparing as 0.
 */
package cn.com.zenvifen.ltoa.activity;

import java.util.Comparator;

import cn.com.zenvifen.ltoa.model.UserAwardInfo;
import cn.com.zenvifen.ltoa.util.DateUtil;

class AwardTimeComparator implements Comparator<UserAwardInfo> {
	final PasswordDetailCallback parent;
	
	AwardTimeComparator(PasswordDetailCallback parent) {
		this.parent = parent;
	}
	
	@Override
	public int compare(UserAwardInfo left, UserAwardInfo right) {
		int result = 0;
		long t1 = DateUtil.parseDate(left.userGetTime, DateUtil.DATE_TIME_FORMAT).getTime();
		long t2 = DateUtil.parseDate(right.userGetTime, DateUtil.DATE_TIME_FORMAT).getTime();

		// Reversed on purpose: a later time (larger t1) returns -1, so it sorts ahead of earlier
		// ones.
		if (t1 > t2) {
			result = -1;
		} else if (t1 == t2) {
			result = 0;
		} else if (t1 < t2) {
			result = 1;
		}

		return result;
	}
}
