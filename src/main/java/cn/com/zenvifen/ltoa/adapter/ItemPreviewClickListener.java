/*
 * Opens a viewer activity for a row's attachment, choosing it from the item's taskType. Pictures
 * whose URL postfix is gif go to GifViewActivity under the extra gifUrl, and other pictures go to
 * PictureViewActivity under bitmapUrl. Recordings go to RadioPlayerActivity and videos to
 * MediaPlayerActivity, both under mediaUrl. Every branch also passes userNick, and any other
 * taskType does nothing.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.util.ToolUtils;
import cn.com.zenvifen.ltoa.activity.GifViewActivity;
import cn.com.zenvifen.ltoa.activity.MediaPlayerActivity;
import cn.com.zenvifen.ltoa.activity.PictureViewActivity;
import cn.com.zenvifen.ltoa.activity.RadioPlayerActivity;
import cn.com.zenvifen.ltoa.model.TaskJoinUser;
import cn.com.zenvifen.ltoa.util.AttachmentType;

class ItemPreviewClickListener implements View.OnClickListener {
        final TaskListAdapter adapter;
        final int position;
        ItemPreviewClickListener(TaskListAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // the view's tag holds the item currently bound to the (possibly recycled) row
            TaskJoinUser item = (TaskJoinUser) v.getTag();
            // taskType must be non-null, since equals is called on it; it is matched against each
            // AttachmentType code in turn.
            if (item.taskType.equals(AttachmentType.PIC.getCode())) {
                // The postfix is compared with equals, so only an exact gif result picks the GIF
                // viewer.
                if (ToolUtils.getPostfix(item.PURL).equals("gif")) {
                    Intent intent = new Intent(adapter.context, GifViewActivity.class);
                    intent.putExtra("gifUrl", item.PURL);
                    intent.putExtra("userNick", item.userNick);
                    adapter.context.startActivity(intent);
                } else {
                    Intent intent = new Intent(adapter.context, PictureViewActivity.class);
                    intent.putExtra("bitmapUrl", item.PURL);
                    intent.putExtra("userNick", item.userNick);
                    adapter.context.startActivity(intent);
                }
            } else if (item.taskType.equals(AttachmentType.RECORD.getCode())) {
                Intent intent = new Intent(adapter.context, RadioPlayerActivity.class);
                intent.putExtra("mediaUrl", item.PURL);
                intent.putExtra("userNick", item.userNick);
                adapter.context.startActivity(intent);
            } else if (item.taskType.equals(AttachmentType.VIDEO.getCode())) {
                Intent intent = new Intent(adapter.context, MediaPlayerActivity.class);
                intent.putExtra("mediaUrl", item.PURL);
                intent.putExtra("userNick", item.userNick);
                adapter.context.startActivity(intent);
            }
        }
    }
