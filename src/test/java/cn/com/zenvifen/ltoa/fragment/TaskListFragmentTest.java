package cn.com.zenvifen.ltoa.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.TaskSteps;
import cn.com.zenvifen.ltoa.Waits;
import cn.com.zenvifen.ltoa.activity.HomeActivity;
import cn.com.zenvifen.ltoa.activity.WebViewActivity;
import cn.com.zenvifen.ltoa.view.PaginationListView;
import ltoa.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TaskListFragmentTest {

    private static TaskListFragment fragment(HomeActivity home) {
        return (TaskListFragment) home.getFragmentManager().findFragmentById(R.id.fl_fragment);
    }

    @Test
    public void theMineTabPagesWhileScrollingAndReloadsOnPull() throws Exception {
        StandInServer.Account owner = Waits.login("13900000101");
        owner.nickname = "老板";
        owner.isVIP = "Y";
        for (int i = 1; i <= 12; i++) {
            TaskSteps.publish(owner, 5, 1, "任务" + i);
        }
        HomeActivity home = TaskSteps.openTaskTab("13900000101");
        TaskListFragment fragment = fragment(home);
        PaginationListView list = home.findViewById(R.id.list);

        home.findViewById(R.id.radio_btn_done).performClick();
        TaskSteps.settle();
        assertEquals(10, fragment.tasks.size());
        assertEquals(1, list.getFooterViewsCount());
        View row = list.getChildAt(0);
        assertEquals("任务12 ", ((TextView) row.findViewById(R.id.task_title)).getText().toString());
        assertEquals("老板", ((TextView) row.findViewById(R.id.task_user_nick)).getText().toString());
        assertEquals("0/5", ((TextView) row.findViewById(R.id.task_join_count)).getText().toString());
        assertEquals("5", ((TextView) row.findViewById(R.id.task_award)).getText().toString());
        assertTrue(((RadioButton) row.findViewById(R.id.task_checkbox)).isChecked());
        assertEquals(View.VISIBLE, row.findViewById(R.id.vip_icon).getVisibility());

        list.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        Waits.until(() -> fragment.tasks.size() == 12);
        assertEquals("任务1", fragment.tasks.get(11).taskTitle);
        assertEquals(0, list.getFooterViewsCount());

        TaskSteps.publish(owner, 5, 1, "任务13");
        pullDown(home.findViewById(R.id.refreshLayout));
        Waits.until(() -> fragment.tasks.size() == 10 && !fragment.loading);
        assertEquals("任务13", fragment.tasks.get(0).taskTitle);
    }

    /** Robolectric draws no frames, so the pull gesture's spinner never ends in onRefresh by itself. */
    private static void pullDown(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void anEmptyTabShowsTheEmptyImage() throws Exception {
        HomeActivity home = TaskSteps.openTaskTab("13900000102");
        home.findViewById(R.id.radio_btn_done).performClick();
        TaskSteps.settle();
        assertEquals(0, fragment(home).tasks.size());
        assertEquals(View.VISIBLE, home.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void aLinkInATaskTitleOpensThePage() throws Exception {
        TaskSteps.publish(Waits.login("13900000103"), 5, 0, "看<a href=\"http://example.com/x\">这里</a>");
        HomeActivity home = TaskSteps.openTaskTab("13900000104");
        TextView title = ((PaginationListView) home.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.task_title);
        ClickableSpan[] links = ((Spanned) title.getText()).getSpans(0, title.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(title);

        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://example.com/x", page.getStringExtra("webUrl"));
    }

    @Test
    public void tappingTheLoadingFooterOpensNothing() throws Exception {
        StandInServer.Account owner = Waits.login("13900000105");
        for (int i = 0; i < 11; i++) {
            TaskSteps.publish(owner, 5, 0, "任务" + i);
        }
        HomeActivity home = TaskSteps.openTaskTab("13900000105");
        home.findViewById(R.id.radio_btn_done).performClick();
        TaskSteps.settle();
        PaginationListView list = home.findViewById(R.id.list);
        assertEquals(1, list.getFooterViewsCount());
        list.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();

        View footer = list.getChildAt(list.getChildCount() - 1);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, footer.getTop() + 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, footer.getTop() + 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
