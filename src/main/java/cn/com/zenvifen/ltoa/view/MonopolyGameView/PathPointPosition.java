/*
 * Plain holder for a point's x and y coordinates together with the MonopolyView it belongs to.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

class PathPointPosition {

    float x;
    private float y;
    final MonopolyView view;

    public PathPointPosition(MonopolyView view, float x, float y) {
        this.view = view;
        this.x = x;
        this.y = y;
    }
}
