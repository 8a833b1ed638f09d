/*
 * Shows one task's detail and the users who joined it. onCreate binds the views, attaches a
 * TaskListAdapter over participants, and requests the detail with taskCallback while a progress
 * dialog shows. A missing taskId closes the screen with a toast.
 */
package cn.com.zenvifen.ltoa.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.adapter.TaskListAdapter;
import cn.com.zenvifen.ltoa.model.TaskDetailResponse;
import cn.com.zenvifen.ltoa.model.TaskJoinUser;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.view.RoundImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

public class MyTaskDetailActivity extends BaseActivity {
    TextView authorNickText;
    RoundImageView publisherAvatar;
    TextView rewardText;
    TextView taskTitleText;
    TextView joinCountText;
    TextView totalAwardText;
    /**
     * The same list object is handed to participantAdapter in onCreate.
     */
    List<TaskJoinUser> participants = new ArrayList<>();
    long taskId;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Built when the fields are set up and given this activity.
     */
    Callback<TaskDetailResponse> taskCallback = new MyTaskDetailCallback(this);
    ImageView coverImage;
    ImageView vipIcon;
    ImageView levelIcon;
    TaskListAdapter participantAdapter;
    private ListView participantList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tasks_detail);
        // Defaults to 0 when the extra is missing, which is treated as no task.
        taskId = getIntent().getLongExtra("taskId", 0);
        publisherAvatar = (RoundImageView) findViewById(R.id.publisherAvatar);
        coverImage = (ImageView) findViewById(R.id.coverImage);
        levelIcon = (ImageView) findViewById(R.id.shareImage);
        authorNickText = (TextView) findViewById(R.id.title);
        vipIcon = (ImageView) findViewById(R.id.v);
        rewardText = (TextView) findViewById(R.id.reward);
        taskTitleText = (TextView) findViewById(R.id.count);
        joinCountText = (TextView) findViewById(R.id.time);
        totalAwardText = (TextView) findViewById(R.id.description);
        participantList = (ListView) findViewById(R.id.participantList);
        participantAdapter = new TaskListAdapter(this, participants);
        participantList.setAdapter(participantAdapter);
        // Only a non-zero id is requested; 0 shows an expired-task toast and finishes the screen.
        if (taskId != 0) {
            MainClient.getTaskDetail(MainApplication.getDataStore().getUserId(), taskId, taskCallback);
            showProgressDialog();
        } else {
            ToastUtil.toast(this, "该任务已过期，请选择其他任务");
            finish();
        }
    }
}
