/*
 * Mutable holder of chart settings: label, grid, marker, line and unknown colors, a division
 * count, label strings and a value array, each read and written through plain getters and setters
 * with no checks between them.
 */
package cn.com.zenvifen.ltoa.view;

public class ChartConfig {

    /**
     * Defaults to 7, which matches the number of entries in the default values array.
     */
    private int divisions = 7;

    private int labelColor;
    private int gridColor;
    private int unknownColor;
    private int markerColor;

    private String[] labels;
    private int lineColor;

    /**
     * Holds seven entries, all -1, until setValues replaces the array; labels stays null until
     * setLabels is called.
     */
    private double[] values = {-1, -1, -1, -1, -1,-1,-1,};

    public int getMarkerColor() {
        return markerColor;
    }

    public void setMarkerColor(int markerColor) {
        this.markerColor = markerColor;
    }

    /**
     * Keeps the caller's array itself rather than a copy, so later writes to it change what
     * getValues returns.
     */
    public void setValues(double[] values) {
        this.values = values;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public int getUnknownColor() {
        return unknownColor;
    }

    public void setUnknownColor(int unknownColor) {
        this.unknownColor = unknownColor;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
    }

    public void setDivisions(int divisions){
        this.divisions = divisions;
    }

    public double[] getValues() {
        return values;
    }

    public int getDivisions(){
        return divisions;
    }

    public String[] getLabels() {
        return labels;
    }
}
