/*
 * Handles the map request: on retCode 0 it splits the comma-separated point labels, records flag
 * positions, passes the labels to the road and stores the multiplier and map id; other codes show
 * retMessage as a toast, and transport failures are only logged.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.MapAwardResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class MapRetrofitCallback implements Callback<MapAwardResponse> {
    final MonopolyView monopolyView;

    MapRetrofitCallback(MonopolyView monopolyView) {
        this.monopolyView = monopolyView;
    }

    @Override
    public void success(MapAwardResponse mapResponse, Response response) {


        if (mapResponse.retCode == 0) {
            monopolyView.labels = mapResponse.pointStr.split(",");
            for (int i = 0; i < monopolyView.labels.length; i++) {
                // Label i belongs to path point i + 1, since point 0 is the start; for "0,2,1,2"
                // the indexes 2 and 4 are added.
                if (monopolyView.labels[i].equals("2")) {
                    monopolyView.flagIndexes.add(i + 1);
                }
            }
            monopolyView.roadView.setMapInfoModelList(monopolyView.labels);

            monopolyView.prizeMultiplier = mapResponse.awardTimes;
            monopolyView.mapId = mapResponse.mapID;
            monopolyView.userView.setOnJumpCompleteListener(new IndexChangeListener(this));

            monopolyView.refreshLevel();
            // While rolling, the road highlight restarts at index 0 and the board scrolls back.
            if (monopolyView.rolling) {
                monopolyView.currentPointIndex = 0;
                monopolyView.roadView.setPathPointListWithIndex(monopolyView.pathPoints, 0);
                monopolyView.scrollToStart();

            }
        } else
            ToastUtil.showToast(monopolyView.getContext(), mapResponse.retMessage);
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "failure");
    }

}
