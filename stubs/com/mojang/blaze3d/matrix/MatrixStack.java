package com.mojang.blaze3d.matrix;

import java.awt.geom.AffineTransform;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for Minecraft's MatrixStack: a stack of 2D transforms that the stand-in GUI draws with.
 */
public class MatrixStack {

    private final Deque<AffineTransform> stack = new ArrayDeque<>();

    public MatrixStack() {
        stack.push(new AffineTransform());
    }

    public void push() {
        stack.push(new AffineTransform(stack.peek()));
    }

    public void pop() {
        stack.pop();
    }

    public void translate(double x, double y, double z) {
        stack.peek().translate(x, y);
    }

    public void scale(float x, float y, float z) {
        stack.peek().scale(x, y);
    }

    public AffineTransform getLast() {
        return stack.peek();
    }
}
