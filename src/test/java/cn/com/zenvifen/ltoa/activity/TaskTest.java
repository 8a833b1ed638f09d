package cn.com.zenvifen.ltoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.Waits;
import cn.com.zenvifen.ltoa.model.BaseResponse;
import cn.com.zenvifen.ltoa.model.TaskDetailResponse;
import cn.com.zenvifen.ltoa.model.TaskItem;
import cn.com.zenvifen.ltoa.model.TaskListResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import ltoa.server.StandInServer;
import ltoa.server.StandInServer.Account;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Tasks: the task tab, detail, create, join, hide/show, tips and the owner's view. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    /** Sends a request through MainClient (to set up or read the server) and waits for its answer. */
    @SuppressWarnings("unchecked")
    static <T> T call(Consumer<Callback<T>> request) throws Exception {
        // The callback may run on another thread, so the answer goes through an AtomicReference
        // that Waits.until polls.
        AtomicReference<Object> answer = new AtomicReference<>();
        request.accept(new Callback<T>() {
            public void success(T t, Response response) {
                answer.set(t);
            }

            public void failure(RetrofitError error) {
                answer.set(error);
            }
        });
        Waits.until(() -> answer.get() != null);
        // A RetrofitError stored by failure fails the test here instead of being cast to T.
        assertFalse(answer.get() instanceof RetrofitError);
        return (T) answer.get();
    }

    /** Publishes a picture task for the author and returns its id. */
    private static long publish(Account author, int count, int baseAward, String content) throws Exception {
        // The "01" argument is passed as it stands; every test task is made this way.
        BaseResponse r = call(cb -> MainClient.createTask(new MainClient.CreateTaskPostRequest(count, baseAward, content, "01", author.id), cb));
        assertEquals(0, r.retCode);
        // Takes the first item of the author's page 1, so it relies on the newest task being
        // listed first, which the mine-tab test also asserts.
        return TaskTest.<TaskListResponse>call(cb -> MainClient.getTaskList(author.id, 1, "Y", cb)).taskList.get(0).taskID;
    }

    private static void join(Account user, long task) throws Exception {
        BaseResponse r = call(cb -> MainClient.doTask(new MainClient.DoTaskPostRequest(task, Waits.SERVER.url("/files/thumbnail.png"), user.id), cb));
        assertEquals(0, r.retCode);
    }

    /** A 5 × 10 红包 picture task of the owner's that the participant has joined. */
    private static long joinedTask(Account owner, Account participant) throws Exception {
        // Costs the owner 5 × 10 = 50 and pays the participant the base award of 10 on joining,
        // which is where the 1000 − 50 and 1000 + 10 figures in the tip tests come from.
        long task = publish(owner, 5, 10, "拍晚霞");
        join(participant, task);
        return task;
    }

    private static TaskDetailResponse ownerView(Account owner, long task) throws Exception {
        return call(cb -> MainClient.getTaskDetail(owner.id, task, cb));
    }

    /** Runs the main looper until the "请稍候..." dialog is gone. */
    static void settle() throws Exception {
        // The first idle lets the screen post its request and show the dialog; after the wait, a
        // second idle runs UI work queued when the answer closed it.
        shadowOf(Looper.getMainLooper()).idle();
        Waits.until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home as the app starts (logged out); the task tab, the login it asks for as this phone, its first page. */
    static HomeActivity openTaskTab(String phone) throws Exception {
        // Clearing the user makes the task tab ask for a login, so each caller goes through the
        // same login path.
        MainApplication.getDataStore().clearUser();
        HomeActivity home = Waits.home().get();
        settle();
        home.findViewById(R.id.rb_task_fragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The started Intent is later handed back to receiveResult, which matches the result to
        // this request.
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Logs this phone in before the result arrives, so home finds a user when it reacts to
        // RESULT_OK.
        Waits.login(phone);
        shadowOf(home).receiveResult(login, Activity.RESULT_OK, null);
        settle();
        return home;
    }

    /** Taps the listed task's row (viewId 0) or the row's view with this id; returns what it started. */
    static Intent tapTask(HomeActivity home, long task, int viewId) {
        ListView list = home.findViewById(R.id.list);
        // Skips footer rows, which hold no TaskItem and would fail the cast.
        for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++) {
            if (((TaskItem) list.getItemAtPosition(i)).taskID == task) {
                // Converts the adapter position to a child index, which only finds the row while
                // it is on screen.
                View row = list.getChildAt(i - list.getFirstVisiblePosition());
                if (viewId == 0) {
                    // Uses the position as the item id too.
                    list.performItemClick(row, i, i);
                } else {
                    row.findViewById(viewId).performClick();
                }
                return shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError("task " + task + " is not listed");
    }

    /** Builds the screen the app's intent names and waits for its first answer. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // Builds whatever class the Intent names, so callers can go straight from a tapped row to
        // its screen with the right extras.
        T activity = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        settle();
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        // Searches from the decor view so the shared View overload serves both screens and list
        // rows.
        return text(activity.getWindow().getDecorView(), id);
    }

    static View firstRow(Activity activity, int listId) {
        return ((ListView) activity.findViewById(listId)).getChildAt(0);
    }

    static HomeActivity mineTab(String phone) throws Exception {
        HomeActivity home = openTaskTab(phone);
        // Switches the task tab to the list of the user's own tasks before the settle waits for
        // its load.
        home.findViewById(R.id.radio_btn_done).performClick();
        settle();
        return home;
    }

    @Test
    public void theMineTabPagesWhileScrollingAndReloadsOnPull() throws Exception {
        Account owner = Waits.login("13900000101");
        // Sets the VIP flag on the server's account, which the first row's vip_icon must then
        // show.
        owner.isVIP = "Y";
        for (int i = 1; i <= 12; i++) {
            publish(owner, 5, 1, "任务" + i);
        }
        HomeActivity home = mineTab("13900000101");
        ListView list = home.findViewById(R.id.list);
        // Twelve tasks give a first page of 10 plus the loading footer.
        assertEquals(10 + 1, list.getCount());
        View row = list.getChildAt(0);
        assertEquals("任务12 ", text(row, R.id.task_title));
        assertEquals("0/5", text(row, R.id.task_join_count));
        assertEquals(View.VISIBLE, row.findViewById(R.id.vip_icon).getVisibility());

        list.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        // A tap on the loading footer opens nothing.
        View footer = list.getChildAt(list.getChildCount() - 1);
        // Raw down and up events aimed 5 px inside the footer, then 1 s idle, so any tap handling
        // has time to run before checking nothing started.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, footer.getTop() + 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, footer.getTop() + 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(home).getNextStartedActivity());

        ((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        Waits.until(() -> list.getCount() == 12);
        assertEquals("任务1", ((TaskItem) list.getItemAtPosition(11)).taskTitle);

        // A thirteenth task published after the list loaded, so only a real reload can put it
        // first.
        publish(owner, 5, 1, "任务13");
        // Robolectric draws no frames, so the pull gesture's spinner never reaches onRefresh itself.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.refreshLayout))).onRefresh();
        // A reload restarts from page 1, so the count drops back to 10 with 任务13 on top.
        Waits.until(() -> list.getCount() == 10 && "任务13".equals(((TaskItem) list.getItemAtPosition(0)).taskTitle));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aFailedOrRefusedPullLetsTheNextPullThrough() throws Exception {
        Account owner = Waits.login("13900000601");
        HomeActivity home = mineTab("13900000601");
        SwipeRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Removing the task-list route from the shared server's route map makes the pull's request
        // fail.
        Field routes = StandInServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        Map<String, Object> all = (Map<String, Object>) routes.get(Waits.SERVER);
        Object list = all.remove("/task/get_tasklist");
        try {
            refresh.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            Waits.allAnswered();
            settle();
        } finally {
            // Restores the route even if the block throws, since Waits.SERVER is shared with every
            // other test.
            all.put("/task/get_tasklist", list);
        }
        // A failed request must still clear the spinner, or the next pull would be refused.
        assertFalse(refresh.isRefreshing());

        // An id with no account makes the server refuse the request with 账户不存在 instead of failing
        // it.
        MainApplication.getDataStore().setUserId(-1);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        Waits.until(() -> "账户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refresh.isRefreshing());

        Waits.login("13900000601");
        // This third pull is sent without setRefreshing(true), and must still load the new task
        // after both earlier pulls ended badly.
        publish(owner, 5, 1, "再拉一次");
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        ListView rows = home.findViewById(R.id.list);
        Waits.until(() -> rows.getCount() > 0 && "再拉一次".equals(((TaskItem) rows.getItemAtPosition(0)).taskTitle));
    }

    @Test
    public void anEmptyTabShowsTheEmptyImage() throws Exception {
        HomeActivity home = mineTab("13900000102");
        assertEquals(View.VISIBLE, home.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void aLinkInATaskTitleOpensThePage() throws Exception {
        // A base award of 0 and an HTML link in the title; the row must render it as a
        // ClickableSpan.
        long task = publish(Waits.login("13900000103"), 5, 0, "看<a href=\"http://example.com/x\">这里</a>");
        HomeActivity home = openTaskTab("13900000104");
        ListView list = home.findViewById(R.id.list);
        assertEquals(task, ((TaskItem) list.getItemAtPosition(0)).taskID);
        TextView title = list.getChildAt(0).findViewById(R.id.task_title);
        ((Spanned) title.getText()).getSpans(0, title.length(), ClickableSpan.class)[0].onClick(title);

        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://example.com/x", page.getStringExtra("webUrl"));
    }

    @Test
    public void aRowItsTitleOrItsJoinCountOpensTheDetailWithTheJoinButton() throws Exception {
        long task = joinedTask(Waits.login("13900000301"), Waits.login("13900000302"));
        HomeActivity home = openTaskTab("13900000303");
        // The title, the join count and the whole row (viewId 0) must each open the same detail
        // for this task; task_is_for_me is "N" because the viewer is neither owner nor
        // participant.
        for (int view : new int[]{R.id.task_title, R.id.join_container, 0}) {
            Intent intent = tapTask(home, task, view);
            assertEquals(TaskDetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(task, intent.getLongExtra("taskId", 0));
            assertEquals("N", intent.getStringExtra("task_is_for_me"));
        }

        TaskDetailActivity detail = open(tapTask(home, task, 0));
        // textDescription shows 5 × 10 = 50 and tCountDown the one joiner out of five; a non-owner
        // sees no hide toggle on the record.
        assertEquals("拍晚霞 ", text(detail, R.id.tUserName));
        assertEquals("50", text(detail, R.id.textDescription));
        assertEquals("1/5", text(detail, R.id.tCountDown));
        assertEquals(View.GONE, firstRow(detail, R.id.recordList).findViewById(R.id.item_toggle).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.taskJoin).getVisibility());
    }

    @Test
    public void aJoinedOrFullTaskShowsNoJoinButton() throws Exception {
        Account author = Waits.login("13900000331");
        long joined = joinedTask(author, Waits.login("13900000332"));
        long full = publish(author, 5, 1, "已满");
        for (int i = 1; i <= 5; i++) {
            // Phones 13900000341 to 13900000345 fill all five places of the full task.
            join(Waits.login("1390000034" + i), full);
        }
        HomeActivity home = openTaskTab("13900000332");
        for (long task : new long[]{joined, full}) {
            // Viewer 13900000332 has joined the first task and the second is full, so neither
            // detail offers the join button.
            assertEquals(View.GONE, open(tapTask(home, task, 0)).findViewById(R.id.taskJoin).getVisibility());
        }
    }

    /** The task tab's "+" menu, its picture item, and the create screen it opens. */
    private static TaskCreateActivity openCreate(String phone) throws Exception {
        HomeActivity home = openTaskTab(phone);
        home.findViewById(R.id.btn_help).performClick();
        // The 1 s idles let the menu dialog and then its item's start run before the next step
        // reads them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.front_menu_1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return open(shadowOf(home).getNextStartedActivity());
    }

    /** Picks the reward at this place of the picker (无, 10, 20, 50, 100 红包), then fills and submits the form. */
    private static void submit(TaskCreateActivity activity, int reward, String count, String description) {
        // A negative reward leaves the picker untouched, so whatever the form already holds is
        // kept.
        if (reward >= 0) {
            activity.findViewById(R.id.reward).performClick();
            Dialog popup = ShadowDialog.getLatestDialog();
            ((NumberPicker) popup.findViewById(R.id.picker)).setValue(reward);
            popup.findViewById(R.id.confirm).performClick();
        }
        ((EditText) activity.findViewById(R.id.group_count)).setText(count);
        ((EditText) activity.findViewById(R.id.description)).setText(description);
        activity.findViewById(R.id.button_submit).performClick();
    }

    @Test
    public void thePlusMenuPublishesAPictureTaskPaidFromTheBalance() throws Exception {
        TaskCreateActivity activity = openCreate("13900000201");
        assertEquals("图片任务", text(activity, R.id.title));
        // Place 2 is 20 红包 a person; for 5 people that is 100, taken from the 1000 balance to
        // leave 900.
        submit(activity, 2, "5", "拍一张晚霞");
        Waits.until(activity::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Account owner = Waits.SERVER.accountFor("13900000201");
        assertEquals(900, owner.balance);
        TaskItem task = TaskTest.<TaskListResponse>call(cb -> MainClient.getTaskList(owner.id, 1, "Y", cb)).taskList.get(0);
        assertEquals("拍一张晚霞 100 5", task.taskTitle + " " + task.totalAward + " " + task.taskNumber);
    }

    @Test
    public void aShortBalanceIsRefusedAndOffersRecharge() throws Exception {
        TaskCreateActivity activity = openCreate("13900000202");
        // The balance is cut after the screen opened but before submitting, so the 100 the task
        // needs exceeds the 50 available.
        Waits.SERVER.accountFor("13900000202").balance = 50;
        submit(activity, 2, "5", "拍一张晚霞");

        // Waits past the progress dialog to the alert the refusal shows.
        Waits.until(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("账户余额不足，是否需要充值", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RechargeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Going to recharge must leave the balance untouched.
        assertEquals(50, Waits.SERVER.accountFor("13900000202").balance);
    }

    @Test
    public void theCreateFormsChecksSendNothing() throws Exception {
        TaskCreateActivity activity = openCreate("13900000203");
        submit(activity, -1, "5", "拍一张晚霞");
        assertEquals("请选择保底奖励金额", ShadowToast.getTextOfLatestToast());
        // Place 1 is 10 红包, but a count of 4 fails the minimum of 5 people.
        submit(activity, 1, "4", "拍一张晚霞");
        assertEquals("参与人数不能少于5人", ShadowToast.getTextOfLatestToast());
        // No reward is picked here, but place 1 from the previous submit is still chosen, so the
        // missing description is the check that fires.
        submit(activity, -1, "5", "");
        assertEquals("请输入任务描述", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(activity.isFinishing());
        // None of the refused submits may have charged the account.
        assertEquals(1000, Waits.SERVER.accountFor("13900000203").balance);
    }

    @Test
    public void joiningAPictureTaskUploadsThePictureAndPaysTheBaseAward() throws Exception {
        long task = publish(Waits.login("13900000311"), 5, 10, "拍晚霞");
        TaskDetailActivity detail = open(tapTask(openTaskTab("13900000312"), task, 0));
        detail.findViewById(R.id.taskJoin).performClick();
        ShadowActivity.IntentForResult mode = shadowOf(detail).getNextStartedActivityForResult();

        TakePictureModeActivity picture = open(mode.intent);
        picture.findViewById(R.id.photo_mode_select).performClick();
        Intent gallery = shadowOf(picture).getNextStartedActivityForResult().intent;
        // A real 32 × 32 JPEG on disk, returned as the gallery result.
        File photo = File.createTempFile("sunset", ".jpg");
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(picture).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picture screen's own result Intent is passed on to the detail, as the system would
        // on return.
        shadowOf(detail).receiveResult(mode.intent, Activity.RESULT_OK, shadowOf(picture).getResultIntent());

        Waits.until(() -> "1/5".equals(text(detail, R.id.tCountDown)));
        assertEquals("任务完成，获得10红包", ShadowToast.getTextOfLatestToast());
        // The base award of 10 is paid on joining: 1000 + 10.
        assertEquals(1010, Waits.SERVER.accountFor("13900000312").balance);
        assertTrue(detail.recordItems.get(0).PURL.endsWith(".jpg"));
        assertEquals(View.GONE, detail.findViewById(R.id.taskJoin).getVisibility());
    }

    @Test
    public void theOwnerHidesAndShowsAParticipantsWork() throws Exception {
        Account owner = Waits.login("13900000321");
        long task = joinedTask(owner, Waits.login("13900000322"));
        Intent intent = tapTask(openTaskTab("13900000321"), task, R.id.join_container);
        // Opened by the owner, the detail marks the task as the owner's and hides the join button.
        assertEquals("Y", intent.getStringExtra("task_is_for_me"));
        TaskDetailActivity detail = open(intent);
        assertEquals(View.GONE, detail.findViewById(R.id.taskJoin).getVisibility());

        TextView toggle = firstRow(detail, R.id.recordList).findViewById(R.id.item_toggle);
        toggle.performClick();
        // The toggle's label flips to 显示 once the work is hidden; the server's isShow must agree
        // at each step.
        Waits.until(() -> "显示".equals(toggle.getText().toString()));
        assertEquals("该内容已成功隐藏", ShadowToast.getTextOfLatestToast());
        assertEquals("N", ownerView(owner, task).joinUserList.get(0).isShow);
        toggle.performClick();
        Waits.until(() -> "隐藏".equals(toggle.getText().toString()));
        assertEquals("该内容已成功显示", ShadowToast.getTextOfLatestToast());
        assertEquals("Y", ownerView(owner, task).joinUserList.get(0).isShow);
    }

    /** The owner's task detail (from the row's title), the participant's tip button, and the screen it opens. */
    private static RewardActivity openReward(Account owner, long task) throws Exception {
        TaskDetailActivity detail = open(tapTask(openTaskTab(owner.mobile), task, R.id.task_title));
        // item_note on the participant's record opens the tip screen.
        firstRow(detail, R.id.recordList).findViewById(R.id.item_note).performClick();
        return open(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void theOwnerTipsAParticipant() throws Exception {
        Account owner = Waits.login("13900000401");
        Account participant = Waits.login("13900000402");
        long task = joinedTask(owner, participant);
        RewardActivity reward = openReward(owner, task);
        reward.findViewById(R.id.redpacket_option_20).performClick();
        reward.findViewById(R.id.redpacket_award).performClick();

        Waits.until(reward::isFinishing);
        assertEquals("该内容已被成功打赏", ShadowToast.getTextOfLatestToast());
        // The owner paid 50 for the task and 20 as a tip; the participant got the base 10 plus the
        // 20, and userAward totals 30.
        assertEquals(1000 - 50 - 20, owner.balance);
        assertEquals(1000 + 10 + 20, participant.balance);
        assertEquals(30, ownerView(owner, task).joinUserList.get(0).userAward);
    }

    @Test
    public void aTypedTipAboveTheOwnersBalanceIsRefused() throws Exception {
        Account owner = Waits.login("13900000411");
        long task = joinedTask(owner, Waits.login("13900000412"));
        RewardActivity reward = openReward(owner, task);
        // The balance drops after the screen opened, so the typed 30 exceeds the 25 available.
        owner.balance = 25;
        EditText input = reward.findViewById(R.id.redpacket_count_input);
        input.setText("30");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Confirming the typed amount adds the 红包 suffix to the field.
        assertEquals("30红包", input.getText().toString());
        reward.findViewById(R.id.redpacket_award).performClick();
        Waits.until(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reward.isFinishing());
        assertEquals(25, owner.balance);

        // after the refusal: nothing chosen sends nothing, nor does the suffix alone
        owner.balance = 100;
        // Clicking the input again drops the earlier choice, so the next submit reports nothing
        // chosen.
        input.performClick();
        reward.findViewById(R.id.redpacket_award).performClick();
        assertEquals("未选择打赏红包数", ShadowToast.getTextOfLatestToast());
        // The suffix with no number counts as zero.
        input.setText("红包");
        reward.findViewById(R.id.redpacket_award).performClick();
        assertEquals("打赏红包数必须大于0", ShadowToast.getTextOfLatestToast());
        Waits.allAnswered();
        // allAnswered makes sure no request was still in flight; balance and userAward keep their
        // values from before.
        assertEquals(100, owner.balance);
        assertEquals(10, ownerView(owner, task).joinUserList.get(0).userAward);
    }

    @Test
    public void theOwnersRowOpensTheirViewToAwardAndHideAWork() throws Exception {
        Account owner = Waits.login("13900000501");
        Account participant = Waits.login("13900000502");
        long task = joinedTask(owner, participant);
        Intent intent = tapTask(mineTab("13900000501"), task, 0);
        assertEquals(MyTaskDetailActivity.class.getName(), intent.getComponent().getClassName());
        MyTaskDetailActivity mine = open(intent);
        assertEquals("拍晚霞", text(mine, R.id.count));
        assertEquals("1/5", text(mine, R.id.time));
        View row = firstRow(mine, R.id.participantList);

        row.findViewById(R.id.right_button).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // Two presses of the increment button give a tip of 100 in the extraAward units, charged
        // in full: owner 1000 − 50 − 100, participant 1000 + 10 + 100.
        popup.findViewById(R.id.increment_button).performClick();
        popup.findViewById(R.id.increment_button).performClick();
        popup.findViewById(R.id.ok_button).performClick();
        Waits.until(() -> mine.participants.get(0).extraAward == 100);
        // Once tipped, the row's award button can no longer be clicked.
        assertFalse(row.findViewById(R.id.right_button).isClickable());
        assertEquals(1000 - 50 - 100, owner.balance);
        assertEquals(1000 + 10 + 100, participant.balance);

        TextView toggle = row.findViewById(R.id.left_button);
        toggle.performClick();
        Waits.until(() -> "显示".equals(toggle.getText().toString()));
        assertEquals("该内容已成功隐藏", ShadowToast.getTextOfLatestToast());
        assertEquals("N", ownerView(owner, task).joinUserList.get(0).isShow);
    }

    @Test
    public void aTypedTipGoesToTheCentAndALoneDotCountsAsNothing() throws Exception {
        Account owner = Waits.login("13900000511");
        long task = joinedTask(owner, Waits.login("13900000512"));
        MyTaskDetailActivity mine = open(tapTask(mineTab("13900000511"), task, 0));
        View row = firstRow(mine, R.id.participantList);
        row.findViewById(R.id.right_button).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        EditText amount = popup.findViewById(R.id.amount_input);
        // Each button is pressed with the field holding only ".": increment gives 0.50, decrement
        // 0.00, and ok leaves it and shows the zero-amount toast.
        String[] after = {"0.50", "0.00", "."};
        int[] buttons = {R.id.increment_button, R.id.decrement_button, R.id.ok_button};
        for (int i = 0; i < buttons.length; i++) {
            amount.setText(".");
            popup.findViewById(buttons[i]).performClick();
            assertEquals(after[i], amount.getText().toString());
        }
        assertEquals("打赏的金额不能为0", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.right_button).performClick();
        popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.amount_input)).setText("0.53");
        popup.findViewById(R.id.ok_button).performClick();
        Waits.until(() -> mine.participants.get(0).extraAward != 0);
        // The amount is stored to the cent: 0.53 becomes 53, and the owner pays 1000 − 50 − 53.
        assertEquals(53, mine.participants.get(0).extraAward);
        assertEquals(1000 - 50 - 53, owner.balance);
    }
}
