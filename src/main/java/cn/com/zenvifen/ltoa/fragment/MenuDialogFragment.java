/*
 * Shows a frameless translucent menu whose three items fan out when the dialog resumes and animate
 * away on taps. onAttach reads the pixel sizes, then setupAnimators builds six IndexedAnimators
 * that all report to this fragment; onAnimationUpdate dispatches on each animator's index to move,
 * fade or scale the item views found in onCreateView. The close view reverses all three entries,
 * while tapping an item runs only that item's exit. The lifecycle order onAttach, onCreateView,
 * onResume is what the code relies on.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import cn.com.zenvifen.ltoa.R;

public class MenuDialogFragment extends DialogFragment implements ValueAnimator.AnimatorUpdateListener, View.OnClickListener{

    /**
     * Item one moves along x and item three along y by d * SQRT2, while item two moves d on both
     * axes, so all three end the same straight-line distance d * SQRT2 from where they start.
     */
    private static final float SQRT2 = (float)Math.sqrt(2);

    /**
     * onAttach replaces these defaults with dimension values in pixels; enterDuration serves both
     * as the entry length in milliseconds and as the distance at which each item turns back.
     */
    private int enterDuration = 150, enterDistance = 210;
    /**
     * Indices 0 to 2 mark the entry animators and 3 to 5 the exit ones; onAnimationUpdate picks
     * its branch by these indices.
     */
    private IndexedAnimator enterAnimatorOne, enterAnimatorTwo, enterAnimatorThree;
    private IndexedAnimator exitAnimatorOne, exitAnimatorTwo, exitAnimatorThree;

    private AnimatorListenerAdapter animatorListener = new AnimationEndListener(this);

    private View closeView, itemOneView, itemTwoView, itemThreeView;

    boolean closing;

    OnIndexSelectedListener listener;

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment MenuDialogFragment.
     */
    public static MenuDialogFragment newInstance() {
        return new MenuDialogFragment();
    }

    public MenuDialogFragment() {
        // Required empty public constructor
    }

    private void startEnterAnimations(){
        enterAnimatorOne.start();
        enterAnimatorTwo.start();
        enterAnimatorThree.start();
    }

    private void startExitAnimations(){
        // closing is set before the reversal starts, so it is already true when
        // enterAnimatorThree, the only entry animator with animatorListener, finishes running
        // backwards.
        closing = true;
        enterAnimatorOne.reverse();
        enterAnimatorTwo.reverse();
        enterAnimatorThree.reverse();
    }

    private void setupAnimators(){
        DecelerateInterpolator interpolator = new DecelerateInterpolator();

        enterAnimatorOne = new IndexedAnimator(this);
        enterAnimatorOne.setDuration(enterDuration);
        enterAnimatorOne.setTarget(itemOneView);
        enterAnimatorOne.setInterpolator(interpolator);
        enterAnimatorOne.setFloatValues(0f, enterDistance);
        // Start delays of 100, 200 and 300 ms stagger the three items so they set off one after
        // another.
        enterAnimatorOne.setStartDelay(100);
        enterAnimatorOne.addUpdateListener(this);
        enterAnimatorOne.setIndex(0);

        enterAnimatorTwo = new IndexedAnimator(this);
        enterAnimatorTwo.setDuration(enterDuration);
        enterAnimatorTwo.setTarget(itemTwoView);
        enterAnimatorTwo.setInterpolator(interpolator);
        enterAnimatorTwo.setFloatValues(0f, enterDistance);
        enterAnimatorTwo.setStartDelay(200);
        enterAnimatorTwo.addUpdateListener(this);
        enterAnimatorTwo.setIndex(1);

        enterAnimatorThree = new IndexedAnimator(this);
        enterAnimatorThree.setDuration(enterDuration);
        enterAnimatorThree.setTarget(itemThreeView);
        enterAnimatorThree.setInterpolator(interpolator);
        enterAnimatorThree.setFloatValues(0f, enterDistance);
        enterAnimatorThree.setStartDelay(300);
        enterAnimatorThree.addUpdateListener(this);
        enterAnimatorThree.setIndex(2);
        // Only the third entry animator reports its end; with equal durations and the longest
        // delay, it is the last of the three to finish.
        enterAnimatorThree.addListener(animatorListener);

        exitAnimatorOne = new IndexedAnimator(this);
        exitAnimatorOne.setDuration(100);
        exitAnimatorOne.setTarget(itemOneView);
        // Exit runs from 1 to 0 over 100 ms; the update handler uses the value as alpha and 2 -
        // value as scale, so the item fades out while growing to twice its size.
        exitAnimatorOne.setFloatValues(1f, 0f);
        exitAnimatorOne.addUpdateListener(this);
        exitAnimatorOne.setIndex(3);
        exitAnimatorOne.addListener(animatorListener);

        exitAnimatorTwo = new IndexedAnimator(this);
        exitAnimatorTwo.setDuration(100);
        exitAnimatorTwo.setTarget(itemTwoView);
        exitAnimatorTwo.setFloatValues(1f, 0f);
        exitAnimatorTwo.addUpdateListener(this);
        exitAnimatorTwo.setIndex(4);
        exitAnimatorTwo.addListener(animatorListener);

        exitAnimatorThree = new IndexedAnimator(this);
        exitAnimatorThree.setDuration(100);
        exitAnimatorThree.setTarget(itemThreeView);
        exitAnimatorThree.setFloatValues(1f, 0f);
        exitAnimatorThree.addUpdateListener(this);
        exitAnimatorThree.setIndex(5);
        exitAnimatorThree.addListener(animatorListener);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast holds because setupAnimators adds this listener only to IndexedAnimators.
        IndexedAnimator indexedAnimator = (IndexedAnimator)valueAnimator;
        switch (indexedAnimator.getIndex()){
            case 0:
                float distanceOne = (float)indexedAnimator.getAnimatedValue();
                // With the defaults 150 and 210, distances 0 to 150 move item one left to -150 *
                // SQRT2, about -212.1, and 150 to 210 bring it back to (210 - 300) * SQRT2, about
                // -127.3; both formulas give -212.1 at 150, so there is no jump.
                if(0<=distanceOne&&distanceOne<=enterDuration){
                    itemOneView.setTranslationX(-distanceOne*SQRT2);
                }else if(distanceOne<=enterDistance) {
                    itemOneView.setTranslationX((distanceOne-enterDuration-enterDuration)*SQRT2);
                }
                break;
            case 1:
                float distanceTwo = (float)indexedAnimator.getAnimatedValue();
                if(0<=distanceTwo&&distanceTwo<=enterDuration){
                    itemTwoView.setTranslationX(-(distanceTwo));
                    itemTwoView.setTranslationY(distanceTwo);
                }else if(distanceTwo<=enterDistance) {
                    // Past the turning distance item two comes back along the same diagonal,
                    // ending at (-90, 90) with the defaults.
                    itemTwoView.setTranslationX(-enterDuration+(distanceTwo-enterDuration));
                    itemTwoView.setTranslationY(enterDuration-(distanceTwo-enterDuration));
                }
                break;
            case 2:
                float distanceThree = (float)indexedAnimator.getAnimatedValue();
                if(0<=distanceThree&&distanceThree<=enterDuration){
                    itemThreeView.setTranslationY(distanceThree*SQRT2);
                }else if(distanceThree<=enterDistance) {
                    // Mirrors item one on the y axis: down to 150 * SQRT2, then back to 90 * SQRT2
                    // with the defaults.
                    itemThreeView.setTranslationY((enterDuration-(distanceThree-enterDuration))*SQRT2);
                }
                break;
            case 3:
                float alpha = (float)indexedAnimator.getAnimatedValue();
                itemOneView.setAlpha(alpha);
                itemOneView.setScaleX(2-alpha);
                itemOneView.setScaleY(2-alpha);
                break;
            case 4:
                float alphaTwo = (float)indexedAnimator.getAnimatedValue();
                itemTwoView.setAlpha(alphaTwo);
                itemTwoView.setScaleX(2-alphaTwo);
                itemTwoView.setScaleY(2-alphaTwo);
                break;
            case 5:
                float alphaThree = (float)indexedAnimator.getAnimatedValue();
                itemThreeView.setAlpha(alphaThree);
                itemThreeView.setScaleX(2-alphaThree);
                itemThreeView.setScaleY(2-alphaThree);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement OnIndexSelectedListener; a failed cast is rethrown
            // as a RuntimeException that names the activity.
            listener = (OnIndexSelectedListener) activity;
            // getDimension returns pixels as a float, which is truncated here. The animators are
            // set up after these reads, so their range matches what the updates compare against.
            enterDuration = (int)activity.getResources().getDimension(R.dimen.enter_duration);
            enterDistance = (int)activity.getResources().getDimension(R.dimen.enter_distance);
            setupAnimators();
        } catch (ClassCastException e) {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {
        // Close reverses all three entries together; an item tap starts only that item's exit
        // animator and leaves the other two items where they are.
        switch (v.getId()) {
            case R.id.menu_close:
                startExitAnimations();
                break;
            case R.id.front_menu_1:
                exitAnimatorOne.start();
                break;
            case R.id.front_menu_2:
                exitAnimatorTwo.start();
                break;
            case R.id.front_menu_3:
                exitAnimatorThree.start();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame and a translucent theme let the menu items draw over the activity without
        // dialog decoration.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_menu_dialog, container, false);
        closeView = view.findViewById(R.id.menu_close);
        itemOneView = view.findViewById(R.id.front_menu_1);
        itemTwoView = view.findViewById(R.id.front_menu_2);
        itemThreeView = view.findViewById(R.id.front_menu_3);

        // The item views stay in fields because onAnimationUpdate writes to them directly; the
        // animators were built in onAttach, before these views existed.
        itemOneView.setOnClickListener(this);
        itemTwoView.setOnClickListener(this);
        itemThreeView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the entry replays whenever the dialog comes back to the
        // foreground.
        startEnterAnimations();
    }
}
