package cn.com.zenvifen.ltoa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import cn.com.zenvifen.ltoa.activity.HomeActivity;
import cn.com.zenvifen.ltoa.activity.LoginActivity;
import cn.com.zenvifen.ltoa.model.BaseResponse;
import cn.com.zenvifen.ltoa.model.TaskItem;
import cn.com.zenvifen.ltoa.model.TaskListResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import ltoa.server.StandInServer;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Steps the task tests share: server set-up through the app's MainClient, and the task tab. */
public final class TaskSteps {
    private TaskSteps() {
    }

    /** Sends one request through MainClient and waits for its answer. */
    public static <T> T call(Consumer<Callback<T>> request) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        request.accept(new Callback<T>() {
            @Override
            public void success(T t, Response response) {
                answer.set(t);
            }

            @Override
            public void failure(RetrofitError error) {
                answer.set(error);
            }
        });
        Waits.until(() -> answer.get() != null);
        if (answer.get() instanceof RetrofitError) {
            throw new AssertionError(answer.get());
        }
        @SuppressWarnings("unchecked")
        T t = (T) answer.get();
        return t;
    }

    /** Publishes a picture task as the author (5 places unless said) and returns its id. */
    public static long publish(StandInServer.Account author, int count, int baseAward, String content) throws InterruptedException {
        BaseResponse r = call(cb -> MainClient.createTask(new MainClient.CreateTaskPostRequest(count, baseAward, content, "01", author.id), cb));
        assertEquals(r.retMessage, 0, r.retCode);
        return TaskSteps.<TaskListResponse>call(cb -> MainClient.getTaskList(author.id, 1, "Y", cb)).taskList.get(0).taskID;
    }

    public static void join(StandInServer.Account user, long taskId) throws InterruptedException {
        BaseResponse r = call(cb -> MainClient.doTask(new MainClient.DoTaskPostRequest(taskId, Waits.SERVER.url("/files/thumbnail.png"), user.id), cb));
        assertEquals(r.retMessage, 0, r.retCode);
    }

    /** Runs the main looper until the screen's "请稍候..." dialog is gone. */
    public static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Waits.until(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d == null || !d.isShowing();
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Home as the app starts it (logged out, the main tab's data answered); the task tab is chosen,
     * the login it asks for is made as this phone's account, and the tab's first page is loaded.
     */
    public static HomeActivity openTaskTab(String phone) throws InterruptedException {
        MainApplication.getDataStore().clearUser();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        home.findViewById(R.id.rb_task_fragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Waits.login(phone);
        shadowOf(home).receiveResult(login, Activity.RESULT_OK, null);
        settle();
        return home;
    }

    /** Taps the listed task's row (viewId 0) or the row's view with this id; returns what it started. */
    public static Intent tapTask(HomeActivity home, long taskId, int viewId) {
        ListView list = home.findViewById(R.id.list);
        for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++) {
            if (((TaskItem) list.getItemAtPosition(i)).taskID == taskId) {
                View row = list.getChildAt(i - list.getFirstVisiblePosition());
                if (viewId == 0) {
                    list.performItemClick(row, i, i);
                } else {
                    row.findViewById(viewId).performClick();
                }
                return shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError("task " + taskId + " is not listed");
    }

    /** Builds the screen an intent of the app names, and waits for its first answer. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }
}
