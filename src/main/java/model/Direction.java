/*
 * Names the four grid directions: up, down, left and right.
 */
package model;

public enum Direction { UP, DOWN, LEFT, RIGHT }
