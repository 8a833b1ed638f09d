/*
 * Player record that can be filled with a random bet and written to and read back from a Parcel.
 * writeToParcel and the protected Parcel constructor must handle the ten fields in the same order.
 * PlayerInfoCreator rebuilds instances through that constructor.
 */
package cn.com.zenvifen.ltoa.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayerInfoModel implements Parcelable {

    public long userID;
    public String nickname;
    public String headicon;
    public int amount;
    public int area;
    public int number;
    public int owner;

    public String manifesto_bet;
    public String manifesto_inflatable;
    public String manifesto_mad;

    /**
     * Phrases come in pairs: indexes 0-1 go with area 1, 2-3 with area 2 and 4-5 with area 3, as
     * randomizeBet picks them.
     */
    private static final String[] MANIFESTO_BET_SET = {
            "发！发！发！",
            "买发一定发！！",
            "我买大",
            "大!大!大!",
            "我买小",
            "买小一定中！"};

    private static final String[] MANIFESTO_INFLATABLE_SET = {
            "我中啦！",
            "哥们料事如神!"
    };

    private static final String[] MANIFESTO_MAD_SET = {
            "再来一局！",
            "哈哈哈"
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * misreads every later field.
     */
    protected PlayerInfoModel(Parcel i_P) {
        userID = i_P.readLong();
        nickname = i_P.readString();
        headicon = i_P.readString();
        amount = i_P.readInt();
        area = i_P.readInt();
        number = i_P.readInt();
        owner = i_P.readInt();

        manifesto_bet = i_P.readString();
        manifesto_inflatable = i_P.readString();
        manifesto_mad = i_P.readString();
    }

    /**
     * Derives amount, number, area and all three phrases from a single random value, so they are
     * correlated rather than independent.
     */
    public void randomizeBet(int i_Owner) {
        // rand lies in 0..99, so every modulo result below is non-negative and each switch hits
        // one of its cases.
        int rand = (int)(Math.random() * 100);

        // rand % 4 maps to stakes of 10, 20, 50 or 100; for example, rand 37 gives 1, so amount is
        // 20.
        amount = rand % 4;
        switch (amount) {
            case 0:
                amount = 10;
                break;
            case 1:
                amount = 20;
                break;
            case 2:
                amount = 50;
                break;
            case 3:
                amount = 100;
                break;
        }

        // number falls in 1..11; rand 37 gives 37 % 11 = 4, so number is 5, area is 3 and the
        // phrase index is 37 % 2 + 4 = 5.
        number = rand % 11;
        number++;

        switch(number) {
            case 6:
                area = 1;
                manifesto_bet = MANIFESTO_BET_SET[rand % 2];
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                area = 3;
                manifesto_bet = MANIFESTO_BET_SET[rand % 2 + 4];
                break;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                area = 2;
                manifesto_bet = MANIFESTO_BET_SET[rand % 2 + 2];
                break;
        }

        // Owner values of 6 or more shift up by one, so 6 becomes 7 and no owner ever equals 6.
        if (i_Owner >= 6)
            owner = (i_Owner + 1);
        else
            owner = i_Owner;

        // Both remaining phrases also use rand % 2, so they take the same position in their sets
        // as the bet phrase does.
        manifesto_inflatable = MANIFESTO_INFLATABLE_SET[rand % 2];

        manifesto_mad = MANIFESTO_MAD_SET[rand % 2];
    }

    public static final Creator<PlayerInfoModel> CREATOR = new PlayerInfoCreator();



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here defines the parcel layout that the constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel i_Dest, int i_Flags) {
        i_Dest.writeLong(userID);
        i_Dest.writeString(nickname);
        i_Dest.writeString(headicon);
        i_Dest.writeInt(amount);
        i_Dest.writeInt(area);
        i_Dest.writeInt(number);
        i_Dest.writeInt(owner);

        i_Dest.writeString(manifesto_bet);
        i_Dest.writeString(manifesto_inflatable);
        i_Dest.writeString(manifesto_mad);
    }
}
