package cn.com.zenvifen.ltoa.activity;

class GuidePagerAdapter extends android.support.v4.app.z {
    final GuideActivity activity;

    GuidePagerAdapter(GuideActivity activity, android.support.v4.app.s fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public android.support.v4.app.k a(int position) {
        return activity.fragments.get(position);
    }

    @Override
    public int b() {
        return activity.fragments.size();
    }
}
