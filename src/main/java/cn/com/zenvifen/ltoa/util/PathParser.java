package cn.com.zenvifen.ltoa.util;

import android.graphics.Path;

import java.text.ParseException;

/**
 * Builds a Path from SVG-style path data as RoadView keeps it: one "M x,y", then "C" followed by
 * space-separated triplets "x1,y1 x2,y2 x,y", each a cubic segment.
 */
public class PathParser {

    /**
     * The error offset of a ParseException is the index of the offending space-separated token.
     */
    public Path parsePath(String pathData) throws ParseException {
        Path path = new Path();
        String[] tokens = pathData.trim().split("\\s+");
        char command = 0;
        float[] points = new float[6];
        int count = 0;
        for (int i = 0; i < tokens.length; i++) {
            String token = tokens[i];
            if (token.equals("M") || token.equals("C")) {
                if (count != 0) {
                    throw new ParseException("incomplete segment before " + token, i);
                }
                command = token.charAt(0);
                continue;
            }
            String[] xy = token.split(",");
            if (command == 0 || xy.length != 2) {
                throw new ParseException("unexpected token " + token, i);
            }
            try {
                points[count++] = Float.parseFloat(xy[0]);
                points[count++] = Float.parseFloat(xy[1]);
            } catch (NumberFormatException e) {
                throw new ParseException("bad number " + token, i);
            }
            if (command == 'M') {
                path.moveTo(points[0], points[1]);
                count = 0;
            } else if (count == 6) {
                path.cubicTo(points[0], points[1], points[2], points[3], points[4], points[5]);
                count = 0;
            }
        }
        if (count != 0) {
            throw new ParseException("incomplete segment at the end", tokens.length);
        }
        return path;
    }
}
