package cn.com.zenvifen.ltoa.view;

/**
 * Chart settings holder; the arrays passed in are stored as given, not copied.
 */
public class ChartConfig {

    /**
     * Seven divisions by default, matching the seven default values.
     */
    private int divisions = 7;

    private int currentValue;
    private int stepIndex;
    private int maxValue;
    private int minValue;

    private String[] labels;
    private int lineCount;

    /**
     * Every slot starts at -1 until setValues replaces the array.
     */
    private double[] values = {-1, -1, -1, -1, -1,-1,-1,};

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    /**
     * The caller's array is kept, so later changes to it show through getValues.
     */
    public void setValues(double[] values) {
        this.values = values;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getLineCount() {
        return lineCount;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
    }

    public int getStepIndex() {
        return stepIndex;
    }

    public void setStepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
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
