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
        private static final WeakHashMap<View, AnimatorProxy> b = new WeakHashMap<View, AnimatorProxy>();
        
        /**
         * Held weakly so the proxy never keeps the view alive; every method checks for a collected
         * view before using it.
         */
        private final WeakReference<View> c;
        
        private final Matrix r = new Matrix();
        private final Camera d = new Camera();
        
        /** Bounds before and after a change */
        private final RectF p = new RectF();
        private final RectF q = new RectF();
        
        /** Alpha */
        private float f = 1.0f;
        
        /** Scale */
        private float l = 1.0f;
        private float m = 1.0f;
        
        /** Rotation around x, y and z */
        private float i;
        private float j;
        private float k;
        
        /** Translation */
        private float n;
        private float o;
        
        /** Pivot */
        private boolean e;
        private float g;
        private float h;
        
        /**
         * True below API level 11, where View lacks the translation, scale, rotation and alpha
         * setters this class stands in for.
         */
        public final static boolean a = Integer.valueOf(Build.VERSION.SDK).intValue() < 11;
        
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
                c = new WeakReference<View>(view);
        }
        
        /** Create a proxied animation over a view, or reuse the existing one */
        public static AnimatorProxy a(final View view) {
                
                AnimatorProxy proxy = b.get(view);
                final Animation animation = view.getAnimation();
                
                // A cached proxy is reused only while it is still the view's current animation. If
                // another animation replaced it, a fresh proxy starts from defaults: alpha 1,
                // scale 1, no rotation or translation.
                if (proxy == null || proxy != animation) {
                        proxy = new AnimatorProxy(view);
                        b.put(view, proxy);
                }
                
                return proxy;
        }
        
        /** Takes a view and applies it's transformation on a matrix */
        private void a(final Matrix m, final View view) {
                
                final float width = view.getWidth();
                final float height = view.getHeight();
                
                // Without an explicit pivot the centre is used, e.g. a 200x100 view pivots at
                // (100, 50).
                final float px = e ? g : width / 2;
                final float py = e ? h : height / 2;
                
                final float rx = i;
                final float ry = j;
                final float rz = k;
                
                // The camera matrix overwrites m, so rotation must be the first step; it is
                // skipped entirely when all angles are zero.
                if (rx != 0 || ry != 0 || rz != 0) {
                        final Camera camera = this.d;
                        camera.save();
                        
                        camera.rotateX(rx);
                        camera.rotateY(ry);
                        camera.rotateZ(-rz);
                        camera.getMatrix(m);
                        
                        camera.restore();
                        // Moving the pivot to the origin first and back afterwards makes the
                        // rotation turn around the pivot.
                        m.preTranslate(-px, -py);
                        m.postTranslate(px, py);
                }
                
                final float sx = l;
                final float sy = this.m;
                if (sx != 1.0f || sy != 1.0f) {
                        m.postScale(sx, sy);
                        
                        // This offset keeps the pivot fixed while scaling. With width 100, px 50
                        // and sx 2 the offset is -(0.5)*(200-100) = -50, so the pivot maps to 100
                        // and back to 50.
                        final float sxo = -(px / width) * ((sx * width) - width);
                        final float syo = -(py / height) * ((sy * height) - height);
                        m.postTranslate(sxo, syo);
                }
                
                // Translation comes last so it is neither scaled nor rotated.
                m.postTranslate(n, o);
        }
        
        /** Calculates a views current bounds */
        private void a(final RectF bounds, final View view) {
                
                // The view's own rectangle is mapped through the current matrix, then moved into
                // parent coordinates by left and top.
                bounds.set(0, 0, view.getWidth(), view.getHeight());
                final Matrix m = r;
                m.reset();
                a(m, view);
                m.mapRect(bounds);
                bounds.offset(view.getLeft(), view.getTop());
                
                // These swaps ensure left <= right and top <= bottom before the rect is used for
                // invalidation.
                if (bounds.right < bounds.left) {
                        final float f = bounds.right;
                        bounds.right = bounds.left;
                        bounds.left = f;
                }
                
                if (bounds.bottom < bounds.top) {
                        final float f = bounds.top;
                        bounds.top = bounds.bottom;
                        bounds.bottom = f;
                }
        }
        
        /** Capture bounds state before the translation matrix has applied. */
        private void o() {
                
                final View view = c.get();
                final RectF before = this.p;
                if (view != null) {
                        a(before, view);
                }
        }
        
        /** Invalidate a buffered rect bounds */
        private void p() {
                
                final View view = c.get();
                // With no parent there is nothing to invalidate, and the change shows on the next
                // draw.
                if (view == null || view.getParent() == null) { return; }
                
                final RectF after = this.q;
                a(after, view);
                // The union covers where the view was and where it now is; floor and ceil round
                // outward so partly covered pixels are redrawn.
                after.union(p);
                ((View) view.getParent()).invalidate((int) Math.floor(after.left), (int) Math.floor(after.top), (int) Math.ceil(after.right),
                                (int) Math.ceil(after.bottom));
        }
        
        /** Alpha */
        public final float a() {
                return f;
        }
        
        public final void a(final float value) {
                // Alpha does not move the bounds, so only the view itself is invalidated.
                if (this.f == value) return;
                this.f = value;
                
                View view = c.get();
                if (view != null) {
                        view.invalidate();
                }
        }
        
        @Override
        protected final void applyTransformation(final float interpolatedTime, final Transformation t) {
                
                // The stored values are applied whatever interpolatedTime is; a collected view
                // leaves the transformation unchanged.
                final View view = c.get();
                if (view != null) {
                        t.setAlpha(f);
                        a(t.getMatrix(), view);
                }
        }
        
        /** Pivot x */
        public final float b() {
                return g;
        }
        
        public final void b(final float value) {
                
                // The change is skipped only when an explicit pivot already has this value. The
                // first call switches from the centre to explicit pivots on both axes, leaving the
                // other axis at its stored value, 0 if never set.
                if (e && g == value) return;
                
                o();
                this.e = true;
                this.g = value;
                p();
        }
        
        /** Pivot y */
        public final float c() {
                return h;
        }
        
        public final void c(final float value) {
                
                if (e && h == value) return;
                
                o();
                this.e = true;
                this.h = value;
                p();
        }
        
        /** Rotation around z */
        public final float d() {
                return k;
        }
        
        public final void d(final float value) {
                // An equal value returns before any bounds capture or invalidation; the other
                // setters below do the same.
                if (this.k == value) return;
                
                o();
                this.k = value;
                p();
        }
        
        /** Rotation around x */
        public final float e() {
                return i;
        }
        
        public final void e(final float value) {
                if (this.i == value) return;
                
                o();
                this.i = value;
                p();
        }
        
        /** Rotation around y */
        public final float f() {
                return j;
        }
        
        public final void f(final float value) {
                if (this.j == value) return;
                
                o();
                this.j = value;
                p();
        }
        
        /** Scale x */
        public final float g() {
                return l;
        }
        
        public final void g(final float value) {
                if (this.l == value) return;
                
                o();
                l = value;
                p();
        }
        
        /** Scale y */
        public final float h() {
                return m;
        }
        
        public final void h(final float value) {
                if (this.m == value) return;
                
                o();
                this.m = value;
                p();
        }
        
        /** Scroll x of the view */
        public final int i() {
                
                final View view = c.get();
                if (view == null) return 0;
                return view.getScrollX();
        }
        
        /** Sets the translation x */
        public final void i(final float value) {
                if (this.n == value) return;
                
                o();
                this.n = value;
                p();
        }
        
        /** Scroll y of the view */
        public final int j() {
                
                final View view = c.get();
                if (view == null) return 0;
                return view.getScrollY();
        }
        
        /** Sets the translation y */
        public final void j(final float value) {
                if (this.o == value) return;
                
                o();
                this.o = value;
                p();
        }
        
        /** Translation x */
        public final float k() {
                return n;
        }
        
        /** Sets the View's x-coordinate */
        public final void k(final float value) {
                
                final View view = c.get();
                if (view != null) {
                        final int left = view.getLeft();
                        // X is stored as translation relative to left: left 30 and x 100 give
                        // translation 70.
                        i(value - left);
                }
        }
        
        /** Translation y */
        public final float l() {
                return o;
        }
        
        /** Sets the View's y-coordinate */
        public final void l(final float value) {
                
                final View view = c.get();
                if (view != null) {
                        final int top = view.getTop();
                        j(value - top);
                }
        }
        
        /** Get the View's x-coordinate */
        public final float m() {
                
                final View view = c.get();
                if (view == null) return 0;
                // Mirrors View#getX: layout left plus translation; 0 once the view is collected.
                return view.getLeft() + n;
        }
        
        /** Get the View's y-coordinate */
        public final float n() {
                
                final View view = c.get();
                if (view == null) return 0;
                return view.getTop() + o;
        }
}
