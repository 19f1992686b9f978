/*
 * Integer arithmetic for the calculator: int overflow wraps, and division truncates toward zero.
 * For example, divide(7, 2) is 3 and divide(-7, 2) is -3.
 */
package com.fenlalor.xianyz;

/**
 * 计算器的四则运算；除数为0时抛出ArithmeticException，由界面显示计算出错。
 */
public class CalculatorUtil {

	public int add(int one, int two) {
		return one + two;
	}

	public int subtract(int one, int two) {
		return one - two;
	}

	public int multiply(int one, int two) {
		return one * two;
	}

	public int divide(int one, int two) {
		return one / two;
	}
}
