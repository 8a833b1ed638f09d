/*
 * RangeListener for MonopolyView that ignores every range change, because onRangeChanged has an
 * empty body.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

class EmptyRangeListener implements RangeListener {
    final MonopolyView view;

    EmptyRangeListener(MonopolyView view) {
        this.view = view;
    }

    @Override
    public void onRangeChanged(int start, int end) {
    }
}
