/*
 * Rebuilds PlayerInfoModel instances from a Parcel by delegating to the model's protected
 * constructor; newArray returns an array whose slots are all null.
 */
package cn.com.zenvifen.ltoa.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PlayerInfoCreator implements Parcelable.Creator<PlayerInfoModel> {

    @Override
    public PlayerInfoModel createFromParcel(Parcel in) {
        return new PlayerInfoModel(in);
    }

    @Override
    public PlayerInfoModel[] newArray(int size) {
        return new PlayerInfoModel[size];
    }
}
