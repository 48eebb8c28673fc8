/*
 * Stores translation, scale, rotation, pivot and alpha for a view in a zero-length Animation
 * attached to it, so the view is drawn transformed while its layout properties stay unchanged.
 * wrap hands out one proxy per view from a weak map. Each setter first records the current
 * on-screen bounds with prepareForUpdate, then stores the value, and then invalidateAfterUpdate
 * asks the parent to redraw the union of the old and new bounds. At draw time applyTransformation
 * rebuilds the matrix from the stored values through transformMatrix, which computeRect also uses
 * for the bounds. mTempMatrix, mCamera, mBefore and mAfter are scratch objects shared by every
 * call, so calls on one proxy must not overlap.
 */
package com.nineoldandroids.view.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * <p>
 * Proxy animation that mimics translation ({@link View#setX(float)},
 * {@link View#setTranslationX(float)}, {@link View#setY(float)},
 * {@link View#setTranslationY(float)}), scale ({@link View#setScaleX(float)},
 * {@link View#setScaleY(float)}), rotation ({@link View#setRotation(float)},
 * {@link View#setRotationX(float)}, {@link View#setRotationY(float)}), and
 * alpha ({@link View#setAlpha(float)} effects through a standard
 * {@link View#setAnimation(Animation) view animation}
 * </p>
 */
public final class AnimatorProxy extends Animation {
        
        /** Proxy map to prevent creating double proxies over views */
        private static final WeakHashMap<View, AnimatorProxy> PROXIES = new WeakHashMap<View, AnimatorProxy>();
        
        /**
         * Held weakly so the proxy never keeps the view alive; every method checks for a collected
         * view before using it.
         */
        private final WeakReference<View> mView;
        
        /**
         * Scratch matrix for computeRect, reused so that a setter call does not allocate a new
         * one.
         */
        private final Matrix mTempMatrix = new Matrix();
        /**
         * Saved and restored around each use in transformMatrix, so it holds no rotation between
         * calls.
         */
        private final Camera mCamera = new Camera();
        
        /** Bounds before and after a change */
        private final RectF mBefore = new RectF();
        /**
         * Receives the union with mBefore, so after an update it holds the whole area that was
         * redrawn.
         */
        private final RectF mAfter = new RectF();
        
        /** Alpha */
        private float mAlpha = 1.0f;
        
        /** Scale */
        private float mScaleX = 1.0f;
        /**
         * transformMatrix skips scaling while both factors are 1.
         */
        private float mScaleY = 1.0f;
        
        /** Rotation around x, y and z */
        private float mRotationX;
        private float mRotationY;
        /**
         * In degrees, and passed to the camera with its sign flipped.
         */
        private float mRotationZ;
        
        /** Translation */
        private float mTranslationX;
        /**
         * Offsets in pixels from the layout position; setX and setY store their values here.
         */
        private float mTranslationY;
        
        /** Pivot */
        private boolean mHasPivot;
        /**
         * False means the centre is the pivot; a pivot setter sets it, and nothing here clears it.
         */
        private float mPivotX;
        /**
         * The pivot is in the view's own pixels, measured from its top-left corner.
         */
        private float mPivotY;
        
        /**
         * True below API level 11, where View lacks the translation, scale, rotation and alpha
         * setters this class stands in for.
         */
        public final static boolean NEEDS_PROXY = Integer.valueOf(Build.VERSION.SDK).intValue() < Build.VERSION_CODES.HONEYCOMB;
        
        /**
         * <p>
         * Requires a valid, non null, view.
         * </p>
         * 
         * @param view
         *            to proxy transform
         */
        private AnimatorProxy(final View view) {
                // Zero duration with fill-after keeps the transformation applied once the
                // animation ends, so the stored values stay on screen.
                setDuration(0);
                setFillAfter(true);
                
                // Attaching replaces any animation already set on the view.
                view.setAnimation(this);
                mView = new WeakReference<View>(view);
        }
        
        /** Create a proxied animation over a view, or reuse the existing one */
        public static AnimatorProxy wrap(final View view) {
                
                // The proxy holds the view only weakly, so its map entry does not keep the key
                // alive, and the entry goes once the view is collected.
                AnimatorProxy proxy = PROXIES.get(view);
                final Animation animation = view.getAnimation();
                
                // A cached proxy is reused only while it is still the view's current animation. If
                // another animation replaced it, a fresh proxy starts from defaults: alpha 1,
                // scale 1, no rotation or translation.
                if (proxy == null || proxy != animation) {
                        // The constructor attaches the new proxy as the view's animation, so the
                        // next wrap finds it current.
                        proxy = new AnimatorProxy(view);
                        // Replaces any stale proxy for this view, so the map holds at most one per
                        // view.
                        PROXIES.put(view, proxy);
                }
                
                // A proxy that a caller keeps goes stale once another animation replaces it: its
                // setters still store values, but applyTransformation no longer runs to draw them.
                return proxy;
        }
        
        /** Takes a view and applies it's transformation on a matrix */
        private void transformMatrix(final Matrix matrix, final View view) {
                
                // Sizes come from the last layout pass; both the centre pivot and the scale offset
                // below depend on them.
                final float width = view.getWidth();
                final float height = view.getHeight();
                
                // Without an explicit pivot the centre is used, e.g. a 200x100 view pivots at
                // (100, 50).
                final float px = mHasPivot ? mPivotX : width / 2;
                final float py = mHasPivot ? mPivotY : height / 2;
                
                final float rx = mRotationX;
                final float ry = mRotationY;
                final float rz = mRotationZ;
                
                // The camera matrix overwrites matrix, so rotation must be the first step; it is
                // skipped entirely when all angles are zero.
                if (rx != 0 || ry != 0 || rz != 0) {
                        final Camera camera = this.mCamera;
                        camera.save();
                        
                        // Rotations are applied around x, then y, then z; the camera's projection
                        // gives the x and y rotations their perspective.
                        camera.rotateX(rx);
                        camera.rotateY(ry);
                        camera.rotateZ(-rz);
                        camera.getMatrix(matrix);
                        
                        camera.restore();
                        // Moving the pivot to the origin first and back afterwards makes the
                        // rotation turn around the pivot.
                        matrix.preTranslate(-px, -py);
                        matrix.postTranslate(px, py);
                }
                
                final float sx = mScaleX;
                final float sy = this.mScaleY;
                // Scaling is applied after any rotation and about the origin; the offset below
                // moves the result so that the pivot stays put.
                if (sx != 1.0f || sy != 1.0f) {
                        matrix.postScale(sx, sy);
                        
                        // This offset keeps the pivot fixed while scaling. With width 100, px 50
                        // and sx 2 the offset is -(0.5)*(200-100) = -50, so the pivot maps to 100
                        // and back to 50.
                        final float sxo = -(px / width) * ((sx * width) - width);
                        // The same holds for y: height 100, py 0 and sy 2 give an offset of 0, so
                        // the top edge stays fixed.
                        final float syo = -(py / height) * ((sy * height) - height);
                        matrix.postTranslate(sxo, syo);
                }
                
                // Translation comes last so it is neither scaled nor rotated.
                matrix.postTranslate(mTranslationX, mTranslationY);
        }
        
        /** Calculates a views current bounds */
        private void computeRect(final RectF bounds, final View view) {
                
                // The view's own rectangle is mapped through the current matrix, then moved into
                // parent coordinates by left and top.
                bounds.set(0, 0, view.getWidth(), view.getHeight());
                final Matrix matrix = mTempMatrix;
                // The reset matters because transformMatrix overwrites the matrix only when a
                // rotation is set; otherwise it appends to what is already there.
                matrix.reset();
                transformMatrix(matrix, view);
                // mapRect stores the bounding box of the four mapped corners, so a rotated view
                // gets an upright rectangle that covers it.
                matrix.mapRect(bounds);
                // Left and top are layout positions, and the stored translation is already in the
                // matrix, so it is not added twice.
                bounds.offset(view.getLeft(), view.getTop());
                
                // These swaps ensure left <= right and top <= bottom before the rect is used for
                // invalidation.
                if (bounds.right < bounds.left) {
                        final float right = bounds.right;
                        bounds.right = bounds.left;
                        bounds.left = right;
                }
                
                if (bounds.bottom < bounds.top) {
                        final float top = bounds.top;
                        bounds.top = bounds.bottom;
                        bounds.bottom = top;
                }
        }
        
        /** Capture bounds state before the translation matrix has applied. */
        private void prepareForUpdate() {
                
                // When the view has been collected, mBefore keeps whatever bounds it last held.
                final View view = mView.get();
                final RectF before = this.mBefore;
                if (view != null) {
                        computeRect(before, view);
                }
        }
        
        /** Invalidate a buffered rect bounds */
        private void invalidateAfterUpdate() {
                
                final View view = mView.get();
                // With no parent there is nothing to invalidate, and the change shows on the next
                // draw.
                if (view == null || view.getParent() == null) { return; }
                
                final RectF after = this.mAfter;
                // Recomputed from the new stored value, so mAfter holds the view's bounds after
                // the change.
                computeRect(after, view);
                // The union covers where the view was and where it now is; floor and ceil round
                // outward so partly covered pixels are redrawn.
                after.union(mBefore);
                ((View) view.getParent()).invalidate((int) Math.floor(after.left), (int) Math.floor(after.top), (int) Math.ceil(after.right),
                                (int) Math.ceil(after.bottom));
        }
        
        /** Alpha */
        public final float getAlpha() {
                // Returns the stored alpha, which can differ from an alpha set on the view
                // directly.
                return mAlpha;
        }
        
        public final void setAlpha(final float value) {
                // Alpha does not move the bounds, so only the view itself is invalidated.
                if (this.mAlpha == value) return;
                this.mAlpha = value;
                
                View view = mView.get();
                // When the view has been collected, it is skipped, but the new alpha stays stored.
                if (view != null) {
                        // The redraw runs applyTransformation again, which hands the new alpha to
                        // the Transformation.
                        view.invalidate();
                }
        }
        
        @Override
        protected final void applyTransformation(final float interpolatedTime, final Transformation t) {
                
                // The stored values are applied whatever interpolatedTime is; a collected view
                // leaves the transformation unchanged.
                final View view = mView.get();
                if (view != null) {
                        t.setAlpha(mAlpha);
                        transformMatrix(t.getMatrix(), view);
                }
        }
        
        /** Pivot x */
        public final float getPivotX() {
                // Returns the stored value even while no pivot is set: for a 200x100 view that is
                // 0, though rotation and scale use 100.
                return mPivotX;
        }
        
        public final void setPivotX(final float value) {
                
                // The change is skipped only when an explicit pivot already has this value. The
                // first call switches from the centre to explicit pivots on both axes, leaving the
                // other axis at its stored value, 0 if never set.
                if (mHasPivot && mPivotX == value) return;
                
                // Bounds are captured before the field changes and invalidated after it, and every
                // setter below takes the same three steps; swapping them would redraw only the new
                // area and leave the old one on screen.
                prepareForUpdate();
                this.mHasPivot = true;
                this.mPivotX = value;
                invalidateAfterUpdate();
        }
        
        /** Pivot y */
        public final float getPivotY() {
                return mPivotY;
        }
        
        public final void setPivotY(final float value) {
                
                // Works like setPivotX: on a 200x100 view with no pivot set, setPivotY(50) also
                // moves the x pivot from the centre, 100, to the stored 0.
                if (mHasPivot && mPivotY == value) return;
                
                prepareForUpdate();
                this.mHasPivot = true;
                this.mPivotY = value;
                invalidateAfterUpdate();
        }
        
        /** Rotation around z */
        public final float getRotation() {
                // Covers rotation around z only; the x and y angles have their own getters.
                return mRotationZ;
        }
        
        /**
         * Any float is accepted, and 360 and 0 count as different values, so changing one to the
         * other still redraws.
         */
        public final void setRotation(final float value) {
                // An equal value returns before any bounds capture or invalidation; the other
                // setters below do the same.
                if (this.mRotationZ == value) return;
                
                prepareForUpdate();
                this.mRotationZ = value;
                invalidateAfterUpdate();
        }
        
        /** Rotation around x */
        public final float getRotationX() {
                return mRotationX;
        }
        
        public final void setRotationX(final float value) {
                if (this.mRotationX == value) return;
                
                prepareForUpdate();
                this.mRotationX = value;
                invalidateAfterUpdate();
        }
        
        /** Rotation around y */
        public final float getRotationY() {
                return mRotationY;
        }
        
        public final void setRotationY(final float value) {
                if (this.mRotationY == value) return;
                
                prepareForUpdate();
                this.mRotationY = value;
                invalidateAfterUpdate();
        }
        
        /** Scale x */
        public final float getScaleX() {
                return mScaleX;
        }
        
        /**
         * A scale of 0 collapses the view onto its pivot, and a negative scale mirrors it around
         * the pivot.
         */
        public final void setScaleX(final float value) {
                if (this.mScaleX == value) return;
                
                prepareForUpdate();
                mScaleX = value;
                invalidateAfterUpdate();
        }
        
        /** Scale y */
        public final float getScaleY() {
                return mScaleY;
        }
        
        public final void setScaleY(final float value) {
                if (this.mScaleY == value) return;
                
                prepareForUpdate();
                this.mScaleY = value;
                invalidateAfterUpdate();
        }
        
        /** Scroll x of the view */
        public final int getScrollX() {
                
                // Read live from the view rather than stored; 0 once the view is collected.
                final View view = mView.get();
                if (view == null) return 0;
                return view.getScrollX();
        }
        
        /** Sets the translation x */
        public final void setTranslationX(final float value) {
                // Pixels added after rotation and scale, in the parent's axes; e.g. 20 moves the
                // view 20 px to the right.
                if (this.mTranslationX == value) return;
                
                prepareForUpdate();
                this.mTranslationX = value;
                invalidateAfterUpdate();
        }
        
        /** Scroll y of the view */
        public final int getScrollY() {
                
                final View view = mView.get();
                if (view == null) return 0;
                return view.getScrollY();
        }
        
        /** Sets the translation y */
        public final void setTranslationY(final float value) {
                if (this.mTranslationY == value) return;
                
                prepareForUpdate();
                this.mTranslationY = value;
                invalidateAfterUpdate();
        }
        
        /** Translation x */
        public final float getTranslationX() {
                return mTranslationX;
        }
        
        /** Sets the View's x-coordinate */
        public final void setX(final float value) {
                
                // When the view has been collected, nothing is stored, whereas setTranslationX
                // keeps the value even then.
                final View view = mView.get();
                if (view != null) {
                        // The translation is kept rather than x, so if a later layout moves left,
                        // x moves by the same amount.
                        final int left = view.getLeft();
                        // X is stored as translation relative to left: left 30 and x 100 give
                        // translation 70.
                        setTranslationX(value - left);
                }
        }
        
        /** Translation y */
        public final float getTranslationY() {
                return mTranslationY;
        }
        
        /** Sets the View's y-coordinate */
        public final void setY(final float value) {
                
                final View view = mView.get();
                if (view != null) {
                        final int top = view.getTop();
                        // E.g. top 40 and y 100 give translation 60.
                        setTranslationY(value - top);
                }
        }
        
        /** Get the View's x-coordinate */
        public final float getX() {
                
                final View view = mView.get();
                if (view == null) return 0;
                // Mirrors View#getX: layout left plus translation; 0 once the view is collected.
                return view.getLeft() + mTranslationX;
        }
        
        /** Get the View's y-coordinate */
        public final float getY() {
                
                final View view = mView.get();
                if (view == null) return 0;
                return view.getTop() + mTranslationY;
        }
}
