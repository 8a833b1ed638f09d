/*
 * Holds one coin particle's path inside the corona view, from an origin to an end point, plus a
 * fade value that CoronaDrawRunnable raises to 1. The long constructor takes the origin as given.
 * The short one picks one of eight origins on the side edges and an end point that depends on
 * direction. Both of the short constructor's circle cases also overwrite the corona's shared angle
 * and angleRadians fields, so the last particle built sets their values. deltaX and deltaY hold
 * the offset from origin to end.
 */
package cn.com.zenvifen.ltoa.view;

import android.graphics.Point;

public class Particle {
    final CoronaView corona;
    int index;
    int level;
    int direction;
    int slot;
    double originY;
    double originX;
    double endY;
    double endX;
    double deltaX;
    double deltaY;
    double fade;

    public Particle(CoronaView corona, int index, int slot, int level, int direction, double originX,
                    double originY) {
        this.corona = corona;
        this.direction = 1;

        this.index = index;
        this.slot = slot;
        this.level = level;
        this.direction = direction;
        this.originX = originX;
        this.originY = originY;
    }

    public Particle(CoronaView corona, int index, int direction, int slot) {
        this.corona = corona;
        this.direction = 1;

        this.index = index;
        this.direction = direction;
        // Particles from this constructor always start at level 1.
        this.level = 1;
        this.slot = slot;
        // slots 0-3 start on the left edge, the others on the right edge
        if (slot < 4) {
            this.originX = 0.0D;
            // Origins are a quarter of the height apart. With viewHeight 800, slot 2 starts at y
            // 400 on the left, and slot 6 gives (6 - 4) * 800 / 4 = 400 on the right.
            this.originY = (this.corona.viewHeight * slot / 4);
        }
        else {
            this.originX = this.corona.viewWidth;
            this.originY = ((slot - 4) * this.corona.viewHeight / 4);
        }

        // radius of the circle the coins land on
        int radius = this.corona.halfWidth - this.corona.ringWidth - this.corona.coinRadius * 3 / 2;
        // random point inside the area between the labels
        if (direction == 1) {
            // Keeps the coin a full radius inside the labels and the ring. With topLabelY 100,
            // bottomLabelY 500 and coinRadius 20, endY falls between 120 and 480.
            this.endY = (this.corona.topLabelY + Math.random() * (this.corona.bottomLabelY - this.corona.topLabelY -
                    this.corona.coinRadius * 2) + this.corona.coinRadius);
            this.endX = (this.corona.ringWidth + Math.random() * (this.corona.viewWidth - this.corona.ringWidth * 2 -
                    this.corona.coinRadius * 2) + this.corona.coinRadius);
        }
        // random point on the upper half of the circle
        else if (direction == 2) {
            // Math.random() times -180 gives an angle in (-180, 0]. A negative sine puts the point
            // above the centre (halfWidth, halfWidth + topOffset), since screen y grows downward;
            // -90 gives the point straight above the centre.
            this.corona.angle = (Math.random() * -180.0D);
            this.corona.angleRadians = Math.toRadians(this.corona.angle);
            Point coinPoint = new Point((int) (this.corona.halfWidth + radius *
                    Math.cos(this.corona.angleRadians)), (int) (this.corona.halfWidth + this.corona.topOffset + radius *
                    Math.sin(this.corona.angleRadians)));

            this.endY = coinPoint.y;
            this.endX = coinPoint.x;
        }
        // random point on the lower half of the circle, shifted down
        else if (direction == 3) {
            // Here the angle lies in [0, 180), so the sine is never negative and the point sits at
            // or below the centre.
            this.corona.angle = (Math.random() * 180.0D);
            this.corona.angleRadians = Math.toRadians(this.corona.angle);
            Point coinPoint = new Point((int) (this.corona.halfWidth + radius *
                    Math.cos(this.corona.angleRadians)), (int) (this.corona.halfWidth + this.corona.topOffset + radius *
                    Math.sin(this.corona.angleRadians)));
            this.endY = coinPoint.y;
            this.endX = coinPoint.x;
            this.endY += this.corona.middleHeight;
        }
        // For example, origin (0, 400) and end (240, 300) give deltaX 240 and deltaY -100.
        this.deltaX = (this.endX - this.originX);
        this.deltaY = (this.endY - this.originY);
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Gives 1 for direction 2 (upper half), -1 for direction 3, and 0 for anything else, including
     * direction 1.
     */
    public int getDirectionSign() {
        switch (this.direction) {
            case 2:
                return 1;
            case 3:
                return -1;
        }
        return 0;
    }
}
