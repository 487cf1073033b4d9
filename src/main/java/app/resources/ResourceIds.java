/*
 * Holds a flat table of public static integers and integer arrays with no methods, so everything
 * it does happens in its static initialization, which runs top to bottom the first time any field
 * is read or written. Every member is non-final, which makes the table shared, mutable global
 * state: any code can reassign a scalar, replace an array reference or overwrite an array element,
 * and later readers see the change. The scalar fields hold small non-negative integers from 0 to
 * 73. The arrays hold larger hexadecimal values, each beginning with either 0x0101 or 0x7f04.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed. Because no constructor is declared, Java supplies a
 * public no-argument one, so instances can still be created, but they carry no state of their own
 * since every member is static.
 */
public final class ResourceIds {
  /**
   * Because this field is static but not final, it is not a compile-time constant. Each reader
   * loads the current value at run time instead of having 7 copied into its own compiled code, and
   * the field cannot serve as a case label in a switch statement. Nothing here is volatile or
   * synchronized, so a write on one thread is not guaranteed to be visible on another without some
   * other happens-before link.
   */
  public static int valueA0 = 7;

  public static int valueA1 = 29;

  public static int valueA2 = 20;

  /**
   * Values are not unique across fields: valueA4, valueA7, valueE4, valueE5 and valueE6 all hold
   * 2, so comparing two of these fields by value cannot tell which one was meant.
   */
  public static int valueA4 = 2;

  public static int valueA5 = 1;

  public static int valueA7 = 2;

  /**
   * Starts a run that rises by exactly one per capital letter: valueA8 is 10, valueB8 is 11, and
   * so on through valueZ8 at 35. The difference between any two of them equals the distance
   * between their letters; for example, valueZ8 minus valueA8 gives 25. Changing one entry breaks
   * that spacing for the rest.
   */
  public static int valueA8 = 10;

  /**
   * Opens a second consecutive run that goes from 64 here up to 73 at valueJ9, one step per
   * capital letter from A to J.
   */
  public static int valueA9 = 64;

  public static int valueB0 = 8;

  public static int valueB1 = 30;

  public static int valueB2 = 21;

  public static int valueB4 = 3;

  public static int valueB7 = 3;

  public static int valueB8 = 11;

  public static int valueB9 = 65;

  public static int valueC0 = 9;

  public static int valueC1 = 31;

  public static int valueC2 = 22;

  /**
   * Written in hexadecimal, 0x0 is the same int as a plain 0, so this field compares equal to
   * every other field holding 0 or 0x0; the notation carries no separate meaning in Java.
   */
  public static int valueC5 = 0x0;

  public static int valueC6 = 0x0;

  public static int valueC7 = 4;

  public static int valueC8 = 12;

  public static int valueC9 = 66;

  public static int valueD0 = 10;

  public static int valueD1 = 32;

  public static int valueD2 = 23;

  public static int valueD4 = 1;

  public static int valueD5 = 1;

  public static int valueD6 = 1;

  public static int valueD7 = 5;

  public static int valueD8 = 13;

  public static int valueD9 = 67;

  public static int valueE0 = 11;

  public static int valueE1 = 33;

  public static int valueE4 = 2;

  public static int valueE5 = 2;

  public static int valueE6 = 2;

  public static int valueE7 = 6;

  public static int valueE8 = 14;

  public static int valueE9 = 68;

  public static int valueF0 = 12;

  public static int valueF1 = 34;

  public static int valueF2 = 0x0;

  public static int valueF4 = 3;

  public static int valueF5 = 3;

  public static int valueF6 = 3;

  public static int valueF7 = 7;

  public static int valueF8 = 15;

  public static int valueF9 = 69;

  /**
   * The single-capital-letter fields valueG through valueZ form a gap-free run from 0 to 19 in
   * alphabet order, so valueG is 0, valueM is 6 and valueZ is 19.
   */
  public static int valueG = 0x0;

  public static int valueG0 = 13;

  public static int valueG1 = 35;

  public static int valueG2 = 1;

  public static int valueG4 = 4;

  public static int valueG5 = 4;

  public static int valueG6 = 4;

  public static int valueG7 = 8;

  public static int valueG8 = 16;

  public static int valueG9 = 70;

  public static int valueH = 1;

  public static int valueH0 = 14;

  public static int valueH1 = 36;

  public static int valueH4 = 5;

  public static int valueH5 = 5;

  public static int valueH6 = 5;

  public static int valueH7 = 9;

  public static int valueH8 = 17;

  public static int valueH9 = 71;

  public static int valueI = 2;

  public static int valueI0 = 15;

  public static int valueI1 = 37;

  public static int valueI4 = 7;

  public static int valueI5 = 6;

  public static int valueI6 = 6;

  public static int valueI7 = 10;

  public static int valueI8 = 18;

  public static int valueI9 = 72;

  public static int valueJ = 3;

  public static int valueJ0 = 16;

  public static int valueJ1 = 39;

  public static int valueJ4 = 8;

  public static int valueJ6 = 7;

  public static int valueJ7 = 11;

  public static int valueJ8 = 19;

  /**
   * Holds 73, the top of the valueA9 run and the highest value among the scalar fields; every
   * other scalar here is smaller, and none is negative.
   */
  public static int valueJ9 = 73;

  public static int valueK = 4;

  public static int valueK0 = 17;

  public static int valueK1 = 40;

  public static int valueK4 = 9;

  public static int valueK5 = 0x0;

  public static int valueK6 = 8;

  public static int valueK7 = 12;

  /**
   * Holds 20, a value also held by valueA2, valueN0, valueS7, valuea0, valuer1 and valuev4, so
   * searching for the number 20 lands on several unrelated names.
   */
  public static int valueK8 = 20;

  public static int valueL = 5;

  public static int valueL0 = 18;

  public static int valueL1 = 41;

  public static int valueL4 = 10;

  public static int valueL5 = 1;

  public static int valueL6 = 9;

  public static int valueL7 = 13;

  public static int valueL8 = 21;

  public static int valueL9 = 0x0;

  public static int valueM = 6;

  public static int valueM0 = 19;

  public static int valueM5 = 2;

  public static int valueM7 = 14;

  public static int valueM8 = 22;

  public static int valueM9 = 1;

  public static int valueN = 7;

  public static int valueN0 = 20;

  public static int valueN1 = 0x0;

  public static int valueN4 = 0x0;

  public static int valueN6 = 0x0;

  public static int valueN7 = 15;

  public static int valueN8 = 23;

  public static int valueN9 = 2;

  public static int valueO = 8;

  public static int valueO0 = 21;

  public static int valueO1 = 1;

  public static int valueO3 = 0x0;

  public static int valueO4 = 1;

  public static int valueO5 = 0x0;

  public static int valueO6 = 1;

  public static int valueO7 = 16;

  public static int valueO8 = 24;

  public static int valueP = 9;

  public static int valueP0 = 23;

  public static int valueP1 = 2;

  public static int valueP3 = 1;

  public static int valueP4 = 2;

  public static int valueP5 = 1;

  public static int valueP6 = 2;

  public static int valueP7 = 17;

  public static int valueP8 = 25;

  public static int valueQ = 10;

  public static int valueQ1 = 3;

  public static int valueQ3 = 2;

  public static int valueQ4 = 3;

  public static int valueQ5 = 2;

  public static int valueQ6 = 3;

  public static int valueQ7 = 18;

  public static int valueQ8 = 26;

  public static int valueR = 11;

  public static int valueR1 = 4;

  public static int valueR3 = 3;

  public static int valueR4 = 4;

  public static int valueR6 = 4;

  public static int valueR7 = 19;

  public static int valueR8 = 27;

  public static int valueS = 12;

  public static int valueS1 = 5;

  public static int valueS3 = 4;

  public static int valueS4 = 5;

  public static int valueS6 = 5;

  public static int valueS7 = 20;

  public static int valueS8 = 28;

  public static int valueT = 13;

  public static int valueT0 = 3;

  public static int valueT1 = 6;

  public static int valueT4 = 6;

  public static int valueT5 = 0x0;

  public static int valueT6 = 6;

  public static int valueT7 = 21;

  public static int valueT8 = 29;

  public static int valueU = 14;

  public static int valueU2 = 0x0;

  public static int valueU4 = 7;

  public static int valueU5 = 1;

  public static int valueU6 = 9;

  public static int valueU7 = 22;

  public static int valueU8 = 30;

  public static int valueV = 15;

  public static int valueV0 = 0x0;

  public static int valueV1 = 0x0;

  public static int valueV2 = 1;

  public static int valueV3 = 0x0;

  public static int valueV4 = 8;

  public static int valueV5 = 2;

  public static int valueV6 = 10;

  public static int valueV7 = 23;

  public static int valueV8 = 31;

  public static int valueW = 16;

  public static int valueW1 = 1;

  public static int valueW3 = 1;

  public static int valueW4 = 9;

  public static int valueW5 = 3;

  public static int valueW7 = 24;

  public static int valueW8 = 32;

  public static int valueX = 17;

  public static int valueX1 = 2;

  public static int valueX2 = 0x0;

  public static int valueX3 = 2;

  public static int valueX5 = 4;

  public static int valueX6 = 2;

  public static int valueX7 = 25;

  public static int valueX8 = 33;

  public static int valueY = 18;

  public static int valueY0 = 0x0;

  public static int valueY2 = 1;

  public static int valueY3 = 3;

  public static int valueY4 = 0x0;

  public static int valueY6 = 3;

  public static int valueY7 = 26;

  public static int valueY8 = 34;

  public static int valueZ = 19;

  public static int valueZ0 = 1;

  public static int valueZ1 = 0x0;

  public static int valueZ2 = 2;

  public static int valueZ3 = 4;

  public static int valueZ4 = 1;

  public static int valueZ6 = 4;

  public static int valueZ8 = 35;

  public static int valuea0 = 20;

  public static int valuea1 = 3;

  public static int valuea2 = 1;

  public static int valuea3 = 3;

  public static int valuea4 = 5;

  public static int valuea5 = 2;

  public static int valuea7 = 5;

  public static int valuea8 = 0x0;

  /**
   * Begins the lowercase run ending in 9, which picks up one past valueZ8's 35: valuea9 is 36 and
   * the values climb one step per letter to valuez9 at 61.
   */
  public static int valuea9 = 36;

  public static int valueb0 = 21;

  public static int valueb1 = 4;

  public static int valueb3 = 4;

  public static int valueb4 = 6;

  public static int valueb5 = 3;

  public static int valueb7 = 6;

  public static int valueb8 = 1;

  public static int valueb9 = 37;

  public static int valuec0 = 22;

  public static int valuec1 = 5;

  public static int valuec2 = 0x0;

  public static int valuec3 = 5;

  public static int valuec5 = 4;

  public static int valuec8 = 2;

  public static int valuec9 = 38;

  public static int valued0 = 23;

  public static int valued1 = 6;

  public static int valued2 = 1;

  public static int valued3 = 6;

  public static int valued4 = 0x0;

  public static int valued5 = 5;

  public static int valued8 = 3;

  public static int valued9 = 39;

  public static int valuee0 = 24;

  public static int valuee1 = 7;

  public static int valuee2 = 2;

  public static int valuee3 = 7;

  public static int valuee4 = 1;

  public static int valuee5 = 6;

  public static int valuee8 = 4;

  public static int valuee9 = 40;

  public static int valuef0 = 25;

  public static int valuef1 = 8;

  public static int valuef3 = 8;

  public static int valuef4 = 2;

  public static int valuef5 = 7;

  public static int valuef7 = 0x0;

  public static int valuef8 = 5;

  public static int valuef9 = 41;

  public static int valueg0 = 26;

  public static int valueg1 = 9;

  public static int valueg2 = 0x0;

  public static int valueg3 = 9;

  public static int valueg4 = 3;

  public static int valueg5 = 11;

  public static int valueg7 = 1;

  public static int valueg8 = 6;

  public static int valueg9 = 42;

  public static int valueh1 = 10;

  public static int valueh2 = 1;

  public static int valueh3 = 10;

  public static int valueh4 = 4;

  public static int valueh5 = 12;

  public static int valueh7 = 2;

  public static int valueh8 = 7;

  public static int valueh9 = 43;

  public static int valuei0 = 1;

  public static int valuei1 = 11;

  public static int valuei2 = 2;

  public static int valuei3 = 11;

  public static int valuei4 = 5;

  public static int valuei7 = 3;

  public static int valuei8 = 8;

  public static int valuei9 = 44;

  public static int valuej0 = 2;

  public static int valuej1 = 12;

  public static int valuej2 = 3;

  public static int valuej3 = 12;

  public static int valuej4 = 6;

  public static int valuej5 = 0x0;

  public static int valuej7 = 4;

  public static int valuej8 = 9;

  public static int valuej9 = 45;

  public static int valuek0 = 3;

  public static int valuek1 = 13;

  public static int valuek2 = 4;

  public static int valuek3 = 15;

  public static int valuek4 = 7;

  public static int valuek5 = 1;

  public static int valuek7 = 5;

  public static int valuek8 = 10;

  public static int valuek9 = 46;

  /**
   * The single-lowercase-letter fields from valuel to valuet count up from 0 to 8, so valuep is 4
   * and valuet is 8. A second short run starts at valuew with 0, followed by valuex at 1 and
   * valuey at 2.
   */
  public static int valuel = 0x0;

  public static int valuel0 = 4;

  public static int valuel1 = 14;

  public static int valuel2 = 5;

  public static int valuel3 = 16;

  public static int valuel4 = 8;

  public static int valuel5 = 2;

  public static int valuel7 = 6;

  public static int valuel8 = 12;

  public static int valuel9 = 47;

  public static int valuem = 1;

  public static int valuem0 = 5;

  public static int valuem1 = 15;

  public static int valuem2 = 6;

  public static int valuem4 = 9;

  public static int valuem5 = 3;

  public static int valuem7 = 7;

  public static int valuem8 = 14;

  public static int valuem9 = 48;

  public static int valuen = 2;

  public static int valuen0 = 6;

  public static int valuen1 = 16;

  public static int valuen2 = 7;

  public static int valuen3 = 0x0;

  public static int valuen4 = 10;

  public static int valuen5 = 4;

  public static int valuen7 = 8;

  public static int valuen9 = 49;

  public static int valueo = 3;

  public static int valueo0 = 7;

  public static int valueo1 = 17;

  public static int valueo2 = 8;

  public static int valueo4 = 11;

  public static int valueo5 = 6;

  public static int valueo7 = 9;

  public static int valueo8 = 0x0;

  public static int valueo9 = 50;

  public static int valuep = 4;

  public static int valuep0 = 8;

  public static int valuep1 = 18;

  public static int valuep2 = 9;

  public static int valuep3 = 0x0;

  public static int valuep4 = 12;

  public static int valuep5 = 7;

  public static int valuep9 = 51;

  public static int valueq = 5;

  public static int valueq1 = 19;

  public static int valueq2 = 10;

  public static int valueq3 = 1;

  public static int valueq4 = 13;

  public static int valueq5 = 8;

  public static int valueq8 = 0x0;

  public static int valueq9 = 52;

  public static int valuer = 6;

  public static int valuer1 = 20;

  public static int valuer2 = 11;

  public static int valuer4 = 14;

  public static int valuer5 = 9;

  public static int valuer6 = 0x0;

  public static int valuer8 = 1;

  public static int valuer9 = 53;

  public static int values = 7;

  public static int values1 = 21;

  public static int values2 = 12;

  public static int values4 = 15;

  public static int values5 = 10;

  public static int values8 = 2;

  public static int values9 = 54;

  public static int valuet = 8;

  public static int valuet0 = 0x0;

  public static int valuet1 = 22;

  public static int valuet2 = 13;

  public static int valuet4 = 16;

  public static int valuet8 = 3;

  public static int valuet9 = 55;

  public static int valueu0 = 1;

  public static int valueu1 = 23;

  public static int valueu2 = 14;

  public static int valueu3 = 0x0;

  public static int valueu4 = 19;

  public static int valueu8 = 4;

  public static int valueu9 = 56;

  public static int valuev0 = 2;

  public static int valuev1 = 24;

  public static int valuev2 = 15;

  public static int valuev3 = 1;

  public static int valuev4 = 20;

  public static int valuev6 = 0x0;

  public static int valuev8 = 5;

  public static int valuev9 = 57;

  public static int valuew = 0x0;

  public static int valuew0 = 3;

  public static int valuew1 = 25;

  public static int valuew2 = 16;

  public static int valuew3 = 2;

  public static int valuew4 = 21;

  public static int valuew5 = 0x0;

  public static int valuew8 = 6;

  public static int valuew9 = 58;

  public static int valuex = 1;

  public static int valuex0 = 4;

  public static int valuex1 = 26;

  public static int valuex2 = 17;

  public static int valuex5 = 1;

  public static int valuex8 = 7;

  public static int valuex9 = 59;

  public static int valuey = 2;

  public static int valuey0 = 5;

  public static int valuey1 = 27;

  public static int valuey2 = 18;

  public static int valuey4 = 0x0;

  public static int valuey6 = 0x0;

  public static int valuey7 = 0x0;

  public static int valuey8 = 8;

  public static int valuey9 = 60;

  public static int valuez0 = 6;

  public static int valuez1 = 28;

  public static int valuez2 = 19;

  public static int valuez4 = 1;

  public static int valuez5 = 0x0;

  public static int valuez7 = 1;

  public static int valuez8 = 9;

  public static int valuez9 = 61;

  /**
   * Like the scalars, each array is reachable and writable by any code: the reference itself can
   * be replaced and single elements can be overwritten in place, and every later reader sees those
   * writes. This array has 29 entries, so valid positions run from 0 to 28, and its values rise
   * strictly from 0x7f040054 to 0x7f040564.
   */
  public static int[] styleablea = {
      0x7f040054, 0x7f04005c, 0x7f04005d, 0x7f040150, 0x7f040151, 0x7f040152, 0x7f040153, 0x7f040154, 0x7f040155, 0x7f04017f, 0x7f04019e, 0x7f04019f, 0x7f0401c1, 0x7f040248, 0x7f040256, 0x7f040260, 0x7f040261, 0x7f040266, 0x7f040278, 0x7f04029d, 0x7f04031b, 0x7f0403b4, 0x7f0403f5, 0x7f040408, 0x7f040409, 0x7f0404ce, 0x7f0404d2, 0x7f040556, 0x7f040564
  };
  /**
   * A one-element array, so only position 0 is valid. Its single value 0x10100b3 also opens
   * styleableO2, styleableK3 and styleablek6.
   */
  public static int[] styleableb = {
      0x10100b3
  };
  public static int[] styleablec = {
      0x101013f
  };
  /**
   * Empty, with length 0: a loop over it runs zero times, and reading position 0 or any other
   * position throws ArrayIndexOutOfBoundsException.
   */
  public static int[] styleabled = {
  };
  /**
   * Five of its six values also occur in styleablea, but at different positions: 0x7f040248 sits
   * at position 3 here and at position 13 there. A position taken from one array therefore does
   * not find the same value in the other. Only 0x7f0400fc does not occur in styleablea.
   */
  public static int[] styleablee = {
      0x7f040054, 0x7f04005c, 0x7f0400fc, 0x7f040248, 0x7f0404d2, 0x7f040564
  };
  public static int[] styleablef = {
      0x7f0401ea, 0x7f04027e
  };
  public static int[] styleableg = {
      0x10100f2, 0x7f0400a0, 0x7f0400a4, 0x7f04030f, 0x7f040310, 0x7f0403af, 0x7f040483, 0x7f040495
  };
  /**
   * Holds the same six values in the same order as styleabler7, yet the two are separate array
   * objects created by separate initializers. Arrays.equals reports them equal, == reports them
   * different, and overwriting an element of one leaves the other unchanged.
   */
  public static int[] styleableh = {
      0x101011c, 0x1010194, 0x1010195, 0x1010196, 0x101030c, 0x101030d
  };
  public static int[] styleablei = {
      0x10100d0, 0x1010199
  };
  public static int[] styleablej = {
      0x1010199, 0x1010449, 0x101044a, 0x101044b
  };
  public static int[] styleablek = {
      0x10100d4, 0x101048f, 0x1010540, 0x7f0401c1, 0x7f0401eb, 0x7f040304, 0x7f040305, 0x7f040306, 0x7f0404bf
  };
  public static int[] styleableu = {
      0x7f0404b6, 0x7f0404b7, 0x7f0404bb, 0x7f0404bc
  };
  public static int[] styleablev = {
      0x7f040301, 0x7f040302, 0x7f040303
  };
  /**
   * Another zero-length array. Its initializer creates a new empty array object, distinct from the
   * one in styleabled, so the two compare unequal with == even though both have length 0.
   */
  public static int[] styleablez = {
  };
  public static int[] styleableA = {
      0x1010119, 0x7f0404a7, 0x7f040553, 0x7f040554
  };
  public static int[] styleableB = {
      0x1010142, 0x7f04054c, 0x7f04054d, 0x7f04054e
  };
  /**
   * All seven values begin with 0x0101, with a contiguous stretch from 0x101016d to 0x1010170 in
   * positions 1 through 4.
   */
  public static int[] styleableC = {
      0x1010034, 0x101016d, 0x101016e, 0x101016f, 0x1010170, 0x1010392, 0x1010393
  };
  /**
   * Has 22 entries: one 0x0101 value at position 0, followed by 21 values beginning 0x7f04, all in
   * ascending order. Its last two, 0x7f040506 and 0x7f040537, also end styleableZ7.
   */
  public static int[] styleableD = {
      0x1010034, 0x7f04004c, 0x7f04004d, 0x7f04004e, 0x7f04004f, 0x7f040050, 0x7f0401ab, 0x7f0401ac, 0x7f0401ad, 0x7f0401ae, 0x7f0401b0, 0x7f0401b1, 0x7f0401b2, 0x7f0401b3, 0x7f0401c5, 0x7f04020d, 0x7f040231, 0x7f04023a, 0x7f0402bb, 0x7f040308, 0x7f040506, 0x7f040537
  };
  /**
   * The first two values, 0x1010057 and 0x10100ae, are the only ones beginning with 0x0101.
   * Everything after them begins with 0x7f04, and the list keeps rising to 0x7f0405b7 at its end.
   */
  public static int[] styleableE = {
      0x1010057, 0x10100ae, 0x7f040001, 0x7f040002, 0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006, 0x7f040007, 0x7f040008, 0x7f040009, 0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000f, 0x7f040010, 0x7f040011, 0x7f040012, 0x7f040013, 0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017, 0x7f040018, 0x7f040019, 0x7f04001a, 0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e, 0x7f04001f, 0x7f040020, 0x7f040021, 0x7f040028, 0x7f04002e, 0x7f04002f, 0x7f040030, 0x7f040031, 0x7f04004a, 0x7f040084, 0x7f040098, 0x7f040099, 0x7f04009a, 0x7f04009b, 0x7f04009c, 0x7f0400a6, 0x7f0400a7, 0x7f0400c2, 0x7f0400ce, 0x7f040109, 0x7f04010a, 0x7f04010b, 0x7f04010d, 0x7f04010e, 0x7f04010f, 0x7f040110, 0x7f040129, 0x7f04012b, 0x7f040141, 0x7f04015f, 0x7f040195, 0x7f04019a, 0x7f04019b, 0x7f0401a1, 0x7f0401a6, 0x7f0401b8, 0x7f0401b9, 0x7f0401bd, 0x7f0401be, 0x7f0401c0, 0x7f040260, 0x7f040274, 0x7f04030b, 0x7f04030c, 0x7f04030d, 0x7f04030e, 0x7f040311, 0x7f040312, 0x7f040313, 0x7f040314, 0x7f040315, 0x7f040316, 0x7f040317, 0x7f040318, 0x7f040319, 0x7f0403d5, 0x7f0403d6, 0x7f0403d7, 0x7f0403f4, 0x7f0403f6, 0x7f040410, 0x7f040412, 0x7f040413, 0x7f040414, 0x7f04045b, 0x7f040460, 0x7f040462, 0x7f040463, 0x7f0404a0, 0x7f0404a1, 0x7f0404e0, 0x7f04051d, 0x7f04051f, 0x7f040520, 0x7f040521, 0x7f040523, 0x7f040524, 0x7f040525, 0x7f040526, 0x7f04052c, 0x7f04052d, 0x7f04056a, 0x7f04056b, 0x7f04056d, 0x7f04056e, 0x7f0405a2, 0x7f0405ae, 0x7f0405af, 0x7f0405b0, 0x7f0405b1, 0x7f0405b2, 0x7f0405b3, 0x7f0405b4, 0x7f0405b5, 0x7f0405b6, 0x7f0405b7
  };
  public static int[] styleableF = {
      0x7f040049, 0x7f040056, 0x7f040060, 0x7f040061, 0x7f040062, 0x7f040063, 0x7f040064, 0x7f040066, 0x7f040067, 0x7f040068, 0x7f040069, 0x7f04006a, 0x7f04006b, 0x7f04006c, 0x7f04006d, 0x7f04006e, 0x7f04006f, 0x7f040070, 0x7f040262, 0x7f040263, 0x7f0402ba, 0x7f040371, 0x7f040375, 0x7f0403bc, 0x7f0403be, 0x7f0405a0, 0x7f0405a1
  };
  public static int[] styleableh0 = {
      0x1010139, 0x7f040250, 0x7f040279, 0x7f04037f, 0x7f04047a, 0x7f04047d, 0x7f040579, 0x7f04057c, 0x7f040581
  };
  public static int[] styleableq0 = {
      0x7f04002c, 0x7f04005e, 0x7f0401c1, 0x7f0401fd, 0x7f0401fe, 0x7f0401ff, 0x7f040200, 0x7f040201, 0x7f040202, 0x7f040203, 0x7f040257, 0x7f04037a, 0x7f0403b3, 0x7f0403cd, 0x7f0403cf, 0x7f0403d0, 0x7f04041a
  };
  public static int[] styleabler0 = {
      0x1010140, 0x7f040147, 0x7f040297, 0x7f04046c, 0x7f040474
  };
  public static int[] styleables0 = {
      0x101011f, 0x1010120, 0x1010440, 0x7f04005e, 0x7f040079, 0x7f04007a, 0x7f04007b, 0x7f04007c, 0x7f04007d, 0x7f04007f, 0x7f040080, 0x7f040081, 0x7f040082, 0x7f040242, 0x7f040339, 0x7f04033a, 0x7f04033b, 0x7f0403cd, 0x7f0403cf, 0x7f0403d0, 0x7f0403d4, 0x7f04046c, 0x7f040474, 0x7f040479
  };
  public static int[] styleableQ0 = {
      0x7f040035
  };
  public static int[] styleableR0 = {
      0x7f04040f, 0x7f040477
  };
  public static int[] styleableS0 = {
      0x101013f, 0x1010140, 0x7f0400b1, 0x7f0400b2, 0x7f0400b3, 0x7f0400b5, 0x7f0400b6, 0x7f0400b7, 0x7f040156, 0x7f040157, 0x7f040159, 0x7f04015a, 0x7f04015c
  };
  public static int[] styleableU0 = {
      0x7f0400bb
  };
  public static int[] styleableW0 = {
      0x1010108, 0x7f0400bf, 0x7f0400c0, 0x7f0400c1
  };
  public static int[] styleableX0 = {
      0x1010034, 0x1010095, 0x1010098, 0x10100ab, 0x101011f, 0x101014f, 0x10101e5, 0x7f0400c6, 0x7f0400c7, 0x7f0400cb, 0x7f0400cc, 0x7f0400cf, 0x7f0400d0, 0x7f0400d1, 0x7f0400d3, 0x7f0400d4, 0x7f0400d5, 0x7f0400d6, 0x7f0400d7, 0x7f0400d8, 0x7f0400d9, 0x7f0400de, 0x7f0400df, 0x7f0400e0, 0x7f0400e2, 0x7f0400f5, 0x7f0400f6, 0x7f0400f7, 0x7f0400f8, 0x7f0400f9, 0x7f0400fa, 0x7f0400fb, 0x7f0401d6, 0x7f040253, 0x7f040268, 0x7f04026d, 0x7f040420, 0x7f04046c, 0x7f040474, 0x7f04047f, 0x7f04052e, 0x7f040538
  };
  /**
   * Its values 0x7f040466 and 0x7f040498 sit at positions 4 and 6, while styleablex4 holds the
   * same two at positions 2 and 3.
   */
  public static int[] styleableM1 = {
      0x7f0400c5, 0x7f0400da, 0x7f0400db, 0x7f0400dc, 0x7f040466, 0x7f040496, 0x7f040498
  };
  public static int[] styleableU1 = {
      0x7f04027a, 0x7f04027c, 0x7f04027d
  };
  public static int[] styleableY1 = {
      0x7f0400f1, 0x7f0400f4
  };
  public static int[] styleableb2 = {
      0x7f0400f2, 0x7f04035a, 0x7f040467
  };
  public static int[] styleablef2 = {
      0x7f040100, 0x7f040101, 0x7f040102, 0x7f04015d, 0x7f0401ed, 0x7f0401ee, 0x7f0401ef, 0x7f0401f0, 0x7f0401f1, 0x7f0401f2, 0x7f0401f3, 0x7f0401f4, 0x7f0401fc, 0x7f04023c, 0x7f040374, 0x7f04044f, 0x7f040451, 0x7f0404c0, 0x7f040556, 0x7f040558, 0x7f040559, 0x7f040560, 0x7f040563, 0x7f040569
  };
  public static int[] styleableE2 = {
      0x7f0402c9, 0x7f0402ca
  };
  public static int[] styleableH2 = {
      0x10101a5, 0x101031f, 0x1010647, 0x7f040036, 0x7f0402b6
  };
  public static int[] styleableI2 = {
      0x1010107, 0x7f04009d, 0x7f0400a8, 0x7f0400a9
  };
  /**
   * Shares most of its values with styleableM2, but the positions drift apart. Both agree through
   * position 12, then styleableM2 inserts 0x10101b5 and 0x10101b6. As a result, 0x7f04003d is at
   * position 27 here and at position 29 in styleableM2.
   */
  public static int[] styleableJ2 = {
      0x10100c4, 0x10100d0, 0x10100dc, 0x10100f4, 0x10100f5, 0x10100f7, 0x10100f8, 0x10100f9, 0x10100fa, 0x101011f, 0x1010120, 0x101013f, 0x1010140, 0x101031f, 0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328, 0x10103b5, 0x10103b6, 0x10103fa, 0x1010440, 0x7f04003d, 0x7f040074, 0x7f040075, 0x7f040076, 0x7f0400bd, 0x7f04014c, 0x7f0401aa, 0x7f04021d, 0x7f04021e, 0x7f04021f, 0x7f040220, 0x7f040221, 0x7f040222, 0x7f040223, 0x7f040224, 0x7f040225, 0x7f040226, 0x7f040227, 0x7f040228, 0x7f040229, 0x7f04022b, 0x7f04022c, 0x7f04022d, 0x7f04022e, 0x7f04022f, 0x7f0402cb, 0x7f0402cc, 0x7f0402cd, 0x7f0402ce, 0x7f0402cf, 0x7f0402d0, 0x7f0402d1, 0x7f0402d2, 0x7f0402d3, 0x7f0402d4, 0x7f0402d5, 0x7f0402d6, 0x7f0402d7, 0x7f0402d8, 0x7f0402d9, 0x7f0402da, 0x7f0402db, 0x7f0402dc, 0x7f0402dd, 0x7f0402de, 0x7f0402df, 0x7f0402e0, 0x7f0402e1, 0x7f0402e2, 0x7f0402e3, 0x7f0402e4, 0x7f0402e5, 0x7f0402e6, 0x7f0402e7, 0x7f0402e8, 0x7f0402e9, 0x7f0402ea, 0x7f0402eb, 0x7f0402ec, 0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 0x7f0402f0, 0x7f0402f1, 0x7f0402f2, 0x7f0402f3, 0x7f0402f4, 0x7f0402f6, 0x7f0402f7, 0x7f0402f8, 0x7f0402f9, 0x7f0402fa, 0x7f0402fb, 0x7f0402fc, 0x7f0402fd, 0x7f0403a9, 0x7f0403aa, 0x7f0403dd, 0x7f0403e5, 0x7f040585, 0x7f040587, 0x7f0405a4
  };
  public static int[] styleableK2 = {
      0x10100c4, 0x10100d5, 0x10100d6, 0x10100d7, 0x10100d8, 0x10100d9, 0x10100dc, 0x101011f, 0x1010120, 0x101013f, 0x1010140, 0x10103b3, 0x10103b4, 0x1010440, 0x7f040074, 0x7f040075, 0x7f040076, 0x7f0400bd, 0x7f040149, 0x7f04014c, 0x7f04021d, 0x7f04021e, 0x7f04021f, 0x7f040220, 0x7f040221, 0x7f040222, 0x7f040223, 0x7f040224, 0x7f040225, 0x7f040226, 0x7f040227, 0x7f040228, 0x7f040229, 0x7f04022b, 0x7f04022c, 0x7f04022d, 0x7f04022e, 0x7f04022f, 0x7f0402c3, 0x7f0402cb, 0x7f0402cc, 0x7f0402cd, 0x7f0402ce, 0x7f0402cf, 0x7f0402d0, 0x7f0402d1, 0x7f0402d2, 0x7f0402d3, 0x7f0402d4, 0x7f0402d5, 0x7f0402d6, 0x7f0402d7, 0x7f0402d8, 0x7f0402d9, 0x7f0402da, 0x7f0402db, 0x7f0402dc, 0x7f0402dd, 0x7f0402de, 0x7f0402df, 0x7f0402e0, 0x7f0402e1, 0x7f0402e2, 0x7f0402e3, 0x7f0402e4, 0x7f0402e5, 0x7f0402e6, 0x7f0402e7, 0x7f0402e8, 0x7f0402e9, 0x7f0402ea, 0x7f0402eb, 0x7f0402ec, 0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 0x7f0402f0, 0x7f0402f1, 0x7f0402f2, 0x7f0402f3, 0x7f0402f4, 0x7f0402f6, 0x7f0402f7, 0x7f0402f8, 0x7f0402f9, 0x7f0402fa, 0x7f0402fb, 0x7f0402fc, 0x7f0402fd, 0x7f040300
  };
  public static int[] styleableL2 = {
      0x7f04014e, 0x7f0403ea
  };
  /**
   * Compared with styleableJ2, this array adds 0x10101b5, 0x10101b6 and 0x7f040193 and lacks the
   * trailing 0x7f0405a4, so from position 13 onward the two arrays no longer line up.
   */
  public static int[] styleableM2 = {
      0x10100c4, 0x10100d0, 0x10100dc, 0x10100f4, 0x10100f5, 0x10100f7, 0x10100f8, 0x10100f9, 0x10100fa, 0x101011f, 0x1010120, 0x101013f, 0x1010140, 0x10101b5, 0x10101b6, 0x101031f, 0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328, 0x10103b5, 0x10103b6, 0x10103fa, 0x1010440, 0x7f04003d, 0x7f040074, 0x7f040075, 0x7f040076, 0x7f0400bd, 0x7f04014c, 0x7f040193, 0x7f0401aa, 0x7f04021d, 0x7f04021e, 0x7f04021f, 0x7f040220, 0x7f040221, 0x7f040222, 0x7f040223, 0x7f040224, 0x7f040225, 0x7f040226, 0x7f040227, 0x7f040228, 0x7f040229, 0x7f04022b, 0x7f04022c, 0x7f04022d, 0x7f04022e, 0x7f04022f, 0x7f0402cb, 0x7f0402cc, 0x7f0402cd, 0x7f0402ce, 0x7f0402cf, 0x7f0402d0, 0x7f0402d1, 0x7f0402d2, 0x7f0402d3, 0x7f0402d4, 0x7f0402d5, 0x7f0402d6, 0x7f0402d7, 0x7f0402d8, 0x7f0402d9, 0x7f0402da, 0x7f0402db, 0x7f0402dc, 0x7f0402dd, 0x7f0402de, 0x7f0402df, 0x7f0402e0, 0x7f0402e1, 0x7f0402e2, 0x7f0402e3, 0x7f0402e4, 0x7f0402e5, 0x7f0402e6, 0x7f0402e7, 0x7f0402e8, 0x7f0402e9, 0x7f0402ea, 0x7f0402eb, 0x7f0402ec, 0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 0x7f0402f0, 0x7f0402f1, 0x7f0402f2, 0x7f0402f3, 0x7f0402f4, 0x7f0402f6, 0x7f0402f7, 0x7f0402f8, 0x7f0402f9, 0x7f0402fa, 0x7f0402fb, 0x7f0402fc, 0x7f0402fd, 0x7f0403a9, 0x7f0403aa, 0x7f0403dd, 0x7f0403e5, 0x7f040585, 0x7f040587
  };
  public static int[] styleableN2 = {
      0x7f0402b5, 0x7f0404be
  };
  public static int[] styleableO2 = {
      0x10100b3, 0x7f0402c6, 0x7f0402c7, 0x7f0402c8, 0x7f0402f5, 0x7f0402fe, 0x7f0402ff
  };
  public static int[] styleableP2 = {
      0x7f040048, 0x7f040179, 0x7f04017a, 0x7f04017b, 0x7f04017c, 0x7f04017d, 0x7f04017e, 0x7f040180, 0x7f040181
  };
  public static int[] styleableQ2 = {
      0x7f040045, 0x7f040046, 0x7f040071, 0x7f040108, 0x7f0401af, 0x7f040241, 0x7f04049f, 0x7f04053c
  };
  public static int[] styleableR2 = {
      0x7f0401c1
  };
  public static int[] styleableS2 = {
      0x7f0400ff, 0x7f0401c1, 0x7f0401f5, 0x7f0401f6, 0x7f040253, 0x7f04047f, 0x7f04048d
  };
  public static int[] styleableT2 = {
      0x7f040077, 0x7f040078
  };
  public static int[] styleableW2 = {
      0x101000e, 0x7f04005e, 0x7f04005f, 0x7f040083, 0x7f0401c1, 0x7f0401d6, 0x7f040204, 0x7f040205, 0x7f040253, 0x7f040265, 0x7f040373, 0x7f040406, 0x7f040420, 0x7f04046c, 0x7f040474, 0x7f04047f, 0x7f040598
  };
  /**
   * A one-element array whose only value is the first of the two held by styleableT2.
   */
  public static int[] styleablem3 = {
      0x7f040077
  };
  public static int[] styleableo3 = {
      0x7f0402a8, 0x7f040309
  };
  /**
   * Seven contiguous values, so position i holds 0x7f040232 plus i; for example, position 6 holds
   * 0x7f040238.
   */
  public static int[] styleabler3 = {
      0x7f040232, 0x7f040233, 0x7f040234, 0x7f040235, 0x7f040236, 0x7f040237, 0x7f040238
  };
  public static int[] styleables3 = {
      0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f040230, 0x7f040239, 0x7f04023a, 0x7f04023b, 0x7f04058c
  };
  public static int[] styleablet3 = {
      0x1010109, 0x1010200, 0x7f04023e
  };
  /**
   * styleabley3 below is this array with its middle value removed, so 0x10100d1 is at position 2
   * here but at position 1 there.
   */
  public static int[] styleablex3 = {
      0x1010003, 0x10100d0, 0x10100d1
  };
  public static int[] styleabley3 = {
      0x1010003, 0x10100d1
  };
  public static int[] styleablez3 = {
      0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3, 0x10101a4, 0x1010201, 0x101020b, 0x1010510, 0x1010511, 0x1010512, 0x1010513
  };
  public static int[] styleableA3 = {
      0x10101a5, 0x1010514
  };
  public static int[] styleableB3 = {
      0x7f040038, 0x7f040096, 0x7f04015e, 0x7f040174, 0x7f0403ca, 0x7f040423, 0x7f040424, 0x7f040447, 0x7f0405a6
  };
  public static int[] styleableC3 = {
      0x7f040339, 0x7f04033a, 0x7f04033b, 0x7f0403cd, 0x7f0403cf, 0x7f0403d0, 0x7f0403d2, 0x7f0403d4
  };
  /**
   * Holds the unbroken run from 0x101031f through 0x1010328 in positions 0 to 9. styleableQ9 has
   * the same run minus its first value, followed by the same 0x10103fa and 0x1010440 that come
   * next here.
   */
  public static int[] styleableD3 = {
      0x101031f, 0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328, 0x10103fa, 0x1010440, 0x7f040178, 0x7f040240, 0x7f0403a9, 0x7f0403ab, 0x7f040585, 0x7f040587
  };
  /**
   * Has the same length as styleableG3, 20 entries, and the same first 16 values. They differ only
   * in the last four: 0x7f0405a8 to 0x7f0405ab here, against 0x7f0405a7 to 0x7f0405aa there. So
   * 0x7f0405a8 is at position 16 here and at position 17 in styleableG3.
   */
  public static int[] styleableE3 = {
      0x101031f, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328, 0x10103fa, 0x1010440, 0x7f040178, 0x7f040240, 0x7f0403a9, 0x7f0403ab, 0x7f040585, 0x7f040587, 0x7f0405a8, 0x7f0405a9, 0x7f0405aa, 0x7f0405ab
  };
  public static int[] styleableF3 = {
      0x7f040178, 0x7f0401aa, 0x7f040240, 0x7f0402b3, 0x7f0403ab, 0x7f0403dd, 0x7f0403df, 0x7f0403e0, 0x7f0403e1, 0x7f0403e2, 0x7f040499, 0x7f040585
  };
  public static int[] styleableG3 = {
      0x101031f, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328, 0x10103fa, 0x1010440, 0x7f040178, 0x7f040240, 0x7f0403a9, 0x7f0403ab, 0x7f040585, 0x7f040587, 0x7f0405a7, 0x7f0405a8, 0x7f0405a9, 0x7f0405aa
  };
  public static int[] styleableH3 = {
      0x7f040240, 0x7f0403ab, 0x7f0403ac, 0x7f0403ad, 0x7f0403bf, 0x7f0403c1, 0x7f0403c2, 0x7f040589, 0x7f04058a, 0x7f04058b
  };
  public static int[] styleableI3 = {
      0x10100c4, 0x10100f4, 0x10100f5, 0x10100f7, 0x10100f8, 0x10100f9, 0x10100fa, 0x10103b5, 0x10103b6, 0x7f040074, 0x7f040075, 0x7f040076, 0x7f0400bd, 0x7f04014c, 0x7f0402cb, 0x7f0402cc, 0x7f0402cd, 0x7f0402ce, 0x7f0402cf, 0x7f0402d0, 0x7f0402d1, 0x7f0402d2, 0x7f0402d3, 0x7f0402d4, 0x7f0402d5, 0x7f0402d6, 0x7f0402d7, 0x7f0402d8, 0x7f0402d9, 0x7f0402da, 0x7f0402db, 0x7f0402dc, 0x7f0402dd, 0x7f0402de, 0x7f0402df, 0x7f0402e0, 0x7f0402e1, 0x7f0402e2, 0x7f0402e3, 0x7f0402e4, 0x7f0402e5, 0x7f0402e6, 0x7f0402e7, 0x7f0402e8, 0x7f0402e9, 0x7f0402eb, 0x7f0402ec, 0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 0x7f0402f0, 0x7f0402f1, 0x7f0402f2, 0x7f0402f3, 0x7f0402f4, 0x7f0402f6, 0x7f0402f7, 0x7f0402f8, 0x7f0402f9, 0x7f0402fa, 0x7f0402fb, 0x7f0402fc, 0x7f0402fd, 0x7f040372, 0x7f040377, 0x7f04037e, 0x7f040382
  };
  public static int[] styleableJ3 = {
      0x10100af, 0x10100c4, 0x1010126, 0x1010127, 0x1010128, 0x7f04019f, 0x7f0401a4, 0x7f040378, 0x7f04047e
  };
  public static int[] styleableK3 = {
      0x10100b3, 0x10100f4, 0x10100f5, 0x1010181
  };
  public static int[] styleableL3 = {
      0x7f040277, 0x7f04027b
  };
  public static int[] styleableM3 = {
      0x10102ac, 0x10102ad
  };
  public static int[] styleableN3 = {
      0x7f040057, 0x7f040058, 0x7f040059, 0x7f04005a, 0x7f04005e
  };
  /**
   * Six contiguous values from 0x7f04033e to 0x7f040343, so position i holds 0x7f04033e plus i.
   */
  public static int[] styleableT3 = {
      0x7f04033e, 0x7f04033f, 0x7f040340, 0x7f040341, 0x7f040342, 0x7f040343
  };
  public static int[] styleableU3 = {
      0x1010220, 0x101048c, 0x7f0401b7, 0x7f040491, 0x7f040492, 0x7f040493, 0x7f040494
  };
  public static int[] styleablec4 = {
      0x10100d4, 0x10101b7, 0x10101b8, 0x10101b9, 0x10101ba, 0x10101e5, 0x7f04005e, 0x7f04005f, 0x7f040168, 0x7f0401c1, 0x7f040266, 0x7f040269, 0x7f04026a, 0x7f04026b, 0x7f04026e, 0x7f04026f, 0x7f040420, 0x7f04046c, 0x7f040474, 0x7f0404c6, 0x7f0404c7, 0x7f040566
  };
  public static int[] styleablex4 = {
      0x101000e, 0x7f0400c4, 0x7f040466, 0x7f040498
  };
  public static int[] styleableC4 = {
      0x101020d, 0x7f04005e, 0x7f040184, 0x7f040185, 0x7f040186, 0x7f040187, 0x7f0403ba, 0x7f040411, 0x7f0405b8, 0x7f0405b9, 0x7f0405ba
  };
  public static int[] styleableM4 = {
      0x10101b7, 0x10101b8, 0x10101b9, 0x10101ba, 0x7f040295, 0x7f0402a1, 0x7f0402a2, 0x7f0402a9, 0x7f0402aa, 0x7f0402af
  };
  public static int[] styleableX4 = {
      0x10101e5, 0x7f0400b4, 0x7f0400c6, 0x7f0400c8, 0x7f0400c9, 0x7f0400ca, 0x7f0400cb, 0x7f040420, 0x7f04046c, 0x7f040474, 0x7f0404b8, 0x7f0404c6, 0x7f0404c7
  };
  /**
   * Has eleven entries. The pair held by styleablev5 appears here at positions 5 and 10, and
   * styleablev7's single value 0x7f04059a is the last entry.
   */
  public static int[] styleablei5 = {
      0x1010107, 0x7f04009d, 0x7f04009f, 0x7f0400a2, 0x7f0400a3, 0x7f0400a8, 0x7f0400bc, 0x7f0400cd, 0x7f0401da, 0x7f0401e2, 0x7f04059a
  };
  public static int[] styleablet5 = {
      0x7f0404b9, 0x7f0404ba
  };
  public static int[] styleableu5 = {
      0x7f0401a0, 0x7f0401a2, 0x7f0401a3, 0x7f0401a5, 0x7f0402bc
  };
  public static int[] styleablev5 = {
      0x7f0400a8, 0x7f04059a
  };
  /**
   * This pair, 0x7f04046c then 0x7f040474, recurs side by side inside many other arrays; for
   * example, it ends both styleabler0 and styleableW6.
   */
  public static int[] styleabley5 = {
      0x7f04046c, 0x7f040474
  };
  public static int[] styleableB5 = {
      0x7f04053f, 0x7f040540, 0x7f040541, 0x7f040542, 0x7f04057d, 0x7f04057e, 0x7f04057f
  };
  /**
   * Differs from styleableN5 only at position 0; positions 1 and 2 hold the same 0x101057f and
   * 0x7f040308 in both.
   */
  public static int[] styleableJ5 = {
      0x10104b6, 0x101057f, 0x7f040308
  };
  public static int[] styleableN5 = {
      0x1010034, 0x101057f, 0x7f040308
  };
  public static int[] styleableR5 = {
      0x7f04005e, 0x7f0400f3, 0x7f0402b4
  };
  public static int[] styleableS5 = {
      0x7f04031c, 0x7f04031e, 0x7f0403b3, 0x7f0404cf, 0x7f040557
  };
  /**
   * Five of its six values also appear in styleableZ5, at positions 1, 2, 4, 5 and 6 there. Its
   * last value, 0x10101e0, does not.
   */
  public static int[] styleableY5 = {
      0x101000e, 0x10100d0, 0x1010194, 0x10101de, 0x10101df, 0x10101e0
  };
  public static int[] styleableZ5 = {
      0x1010002, 0x101000e, 0x10100d0, 0x1010106, 0x1010194, 0x10101de, 0x10101df, 0x10101e1, 0x10101e2, 0x10101e3, 0x10101e4, 0x10101e5, 0x101026f, 0x7f04000e, 0x7f040022, 0x7f040024, 0x7f040037, 0x7f04014f, 0x7f04026e, 0x7f04026f, 0x7f0403bd, 0x7f04047b, 0x7f040570
  };
  public static int[] styleablea6 = {
      0x10100ae, 0x101012c, 0x101012d, 0x101012e, 0x101012f, 0x1010130, 0x1010131, 0x7f040405, 0x7f0404c8
  };
  /**
   * Six contiguous values, so position i holds 0x7f040383 plus i; position 5 holds 0x7f040388.
   */
  public static int[] styleableb6 = {
      0x7f040383, 0x7f040384, 0x7f040385, 0x7f040386, 0x7f040387, 0x7f040388
  };
  public static int[] styleablec6 = {
      0x7f04003d, 0x7f0401aa, 0x7f0403a8, 0x7f0403aa, 0x7f0403dd, 0x7f040585
  };
  public static int[] styleabled6 = {
      0x7f0403c0, 0x7f0403c3
  };
  public static int[] styleablee6 = {
      0x7f040042, 0x7f040175, 0x7f0402c3, 0x7f040389, 0x7f0403a9, 0x7f040480
  };
  public static int[] styleablef6 = {
      0x7f040188, 0x7f0402c4
  };
  public static int[] styleableg6 = {
      0x7f040503, 0x7f040504, 0x7f040505
  };
  public static int[] styleableh6 = {
      0x1010155, 0x1010159, 0x10101a5, 0x7f040338, 0x7f04046c
  };
  public static int[] styleablei6 = {
      0x7f040026, 0x7f04005e, 0x7f0401c1, 0x7f040293, 0x7f040294, 0x7f040299, 0x7f04029a, 0x7f04029e, 0x7f04029f, 0x7f0402a0, 0x7f0402ac, 0x7f0402ad, 0x7f0402ae, 0x7f0402af, 0x7f0402b9, 0x7f040379
  };
  public static int[] styleablej6 = {
      0x7f040247, 0x7f04029c, 0x7f04037b, 0x7f0403cd, 0x7f0403d2, 0x7f0403d4, 0x7f04046c, 0x7f040474
  };
  public static int[] styleablek6 = {
      0x10100b3, 0x10100d4, 0x10100dd, 0x101011f, 0x7f040086, 0x7f0401a2, 0x7f0401a3, 0x7f0401b5, 0x7f0401c1, 0x7f040247, 0x7f040294, 0x7f040296, 0x7f040298, 0x7f040299, 0x7f04029a, 0x7f04029b, 0x7f0402a0, 0x7f0402a1, 0x7f0402a2, 0x7f0402a3, 0x7f0402a4, 0x7f0402a5, 0x7f0402a6, 0x7f0402a7, 0x7f0402ab, 0x7f0402ad, 0x7f0402af, 0x7f0402b0, 0x7f040379, 0x7f04046c, 0x7f040474, 0x7f0404c9, 0x7f0404ca, 0x7f0404cb, 0x7f0404cc, 0x7f040571
  };
  public static int[] styleablel6 = {
      0x7f0400f0, 0x7f040501
  };
  public static int[] styleablem6 = {
      0x7f0401a7, 0x7f0401a8, 0x7f0401a9, 0x7f040307, 0x7f04036e, 0x7f040376, 0x7f0403ae, 0x7f0403b8, 0x7f0403c4, 0x7f040574, 0x7f040575, 0x7f040576
  };
  public static int[] styleablen6 = {
      0x1010176, 0x10102c9, 0x7f0403c9
  };
  public static int[] styleableo6 = {
      0x7f0404b5
  };
  public static int[] styleablep6 = {
      0x10100dc, 0x101031f, 0x7f0402ea, 0x7f0403a9, 0x7f0405a4
  };
  public static int[] styleableq6 = {
      0x7f04035a
  };
  public static int[] styleables6 = {
      0x7f040380, 0x7f04059f
  };
  public static int[] styleablet6 = {
      0x7f0403cc, 0x7f0403d3
  };
  public static int[] styleableu6 = {
      0x10100c4, 0x10100eb, 0x10100f1, 0x7f040206, 0x7f040207, 0x7f040208, 0x7f040209, 0x7f04020a, 0x7f0402c5, 0x7f04041f, 0x7f04049e, 0x7f0404a8
  };
  public static int[] styleablew6 = {
      0x7f040282
  };
  public static int[] styleablex6 = {
      0x7f04007e
  };
  public static int[] styleablez6 = {
      0x1010034, 0x101014f, 0x1010150, 0x7f04005e, 0x7f040189, 0x7f04018c, 0x7f0401c1, 0x7f04023d, 0x7f040254, 0x7f0403b3, 0x7f0404c6, 0x7f0404c7, 0x7f040555
  };
  public static int[] styleableA6 = {
      0x1010034, 0x10100da, 0x101011f, 0x101014f, 0x1010150, 0x1010220, 0x1010264, 0x7f04003b, 0x7f04003c, 0x7f04004b, 0x7f040053, 0x7f04005e, 0x7f0400f5, 0x7f040146, 0x7f04018b, 0x7f040243, 0x7f040247, 0x7f040254, 0x7f040270, 0x7f0402c2, 0x7f04040d, 0x7f04040e, 0x7f040458, 0x7f040459, 0x7f04045a, 0x7f0404cd, 0x7f0404d6, 0x7f040599, 0x7f0405a5
  };
  /**
   * Ten values in two ascending runs, 0x7f040163 to 0x7f040167 and 0x7f040169 to 0x7f04016d.
   * 0x7f040168, which falls between them, appears in styleablec4 instead.
   */
  public static int[] styleableB6 = {
      0x7f040163, 0x7f040164, 0x7f040165, 0x7f040166, 0x7f040167, 0x7f040169, 0x7f04016a, 0x7f04016b, 0x7f04016c, 0x7f04016d
  };
  public static int[] styleableM6 = {
      0x7f040156, 0x7f040157, 0x7f040158, 0x7f040159, 0x7f04015a, 0x7f04015b, 0x7f04015c, 0x7f04046c, 0x7f040474, 0x7f0404c6, 0x7f0404c7
  };
  public static int[] styleableW6 = {
      0x101011f, 0x1010120, 0x1010440, 0x7f04005e, 0x7f040079, 0x7f040162, 0x7f04046c, 0x7f040474
  };
  public static int[] styleablec7 = {
      0x101000e, 0x1010024, 0x1010146, 0x10102de, 0x10102df, 0x7f040245, 0x7f040246, 0x7f0402b7, 0x7f0402b8, 0x7f040381, 0x7f04053d, 0x7f04053e, 0x7f040543, 0x7f040544, 0x7f040545, 0x7f040549, 0x7f04054a, 0x7f04054b, 0x7f04054f, 0x7f040550, 0x7f040551, 0x7f040579, 0x7f04057a, 0x7f04057b, 0x7f040580
  };
  public static int[] styleabled7 = {
      0x7f04049b, 0x7f04049c, 0x7f04049d
  };
  public static int[] styleablee7 = {
      0x101011f, 0x7f040023, 0x7f04003e, 0x7f04005b, 0x7f04005e, 0x7f04005f, 0x7f0401c1, 0x7f04036f, 0x7f04046c, 0x7f040474
  };
  public static int[] styleablep7 = {
      0x10100b2, 0x1010176, 0x101017b, 0x1010262, 0x7f0403f5
  };
  public static int[] styleableq7 = {
      0x10100d0, 0x7f04014d
  };
  /**
   * A content twin of styleableh; as a separate object, writes to its elements do not reach that
   * array, and the reverse holds as well.
   */
  public static int[] styleabler7 = {
      0x101011c, 0x1010194, 0x1010195, 0x1010196, 0x101030c, 0x101030d
  };
  public static int[] styleables7 = {
      0x1010199
  };
  public static int[] styleablet7 = {
      0x7f04018d
  };
  public static int[] styleableu7 = {
      0x1010124, 0x1010125, 0x1010142, 0x7f040482, 0x7f0404a6, 0x7f0404dc, 0x7f0404dd, 0x7f0404e1, 0x7f040546, 0x7f040547, 0x7f040548, 0x7f040578, 0x7f040582, 0x7f040583
  };
  public static int[] styleablev7 = {
      0x7f04059a
  };
  public static int[] styleablew7 = {
      0x1010002, 0x10100f2, 0x101014f
  };
  /**
   * 27 ascending values from 0x7f0404e4 to 0x7f040500. The run is contiguous up to 0x7f0404f9,
   * then passes over 0x7f0404fa and 0x7f0404fd.
   */
  public static int[] styleablex7 = {
      0x7f0404e4, 0x7f0404e5, 0x7f0404e6, 0x7f0404e7, 0x7f0404e8, 0x7f0404e9, 0x7f0404ea, 0x7f0404eb, 0x7f0404ec, 0x7f0404ed, 0x7f0404ee, 0x7f0404ef, 0x7f0404f0, 0x7f0404f1, 0x7f0404f2, 0x7f0404f3, 0x7f0404f4, 0x7f0404f5, 0x7f0404f6, 0x7f0404f7, 0x7f0404f8, 0x7f0404f9, 0x7f0404fb, 0x7f0404fc, 0x7f0404fe, 0x7f0404ff, 0x7f040500
  };
  public static int[] styleableZ7 = {
      0x1010095, 0x1010096, 0x1010097, 0x1010098, 0x101009a, 0x101009b, 0x1010161, 0x1010162, 0x1010163, 0x1010164, 0x10103ac, 0x1010585, 0x7f040231, 0x7f04023a, 0x7f040506, 0x7f040537
  };
  public static int[] styleablen8 = {
      0x7f040532
  };
  /**
   * Seven values beginning 0x0101 fill positions 0 to 6, and values beginning 0x7f04 start at
   * position 7 with 0x7f04008b.
   */
  public static int[] styleablep8 = {
      0x101000e, 0x101009a, 0x101011f, 0x101013f, 0x1010150, 0x1010157, 0x101015a, 0x7f04008b, 0x7f04008c, 0x7f04008d, 0x7f04008e, 0x7f04008f, 0x7f040090, 0x7f040091, 0x7f040092, 0x7f040093, 0x7f040094, 0x7f040095, 0x7f04016e, 0x7f04016f, 0x7f040170, 0x7f040171, 0x7f040172, 0x7f040173, 0x7f040176, 0x7f040177, 0x7f0401ca, 0x7f0401cb, 0x7f0401cc, 0x7f0401cd, 0x7f0401ce, 0x7f0401cf, 0x7f0401d0, 0x7f0401d1, 0x7f0401db, 0x7f0401dc, 0x7f0401dd, 0x7f0401de, 0x7f0401df, 0x7f0401e0, 0x7f0401e3, 0x7f0401e4, 0x7f0401ec, 0x7f04024c, 0x7f04024d, 0x7f04024e, 0x7f04024f, 0x7f04025b, 0x7f04025d, 0x7f04025e, 0x7f04025f, 0x7f0403d8, 0x7f0403d9, 0x7f0403da, 0x7f0403db, 0x7f0403dc, 0x7f0403e7, 0x7f0403e8, 0x7f0403e9, 0x7f040402, 0x7f040403, 0x7f040404, 0x7f04046c, 0x7f040474, 0x7f0404ac, 0x7f0404ad, 0x7f0404ae, 0x7f0404af, 0x7f0404b0, 0x7f0404b1, 0x7f0404b2, 0x7f0404d3, 0x7f0404d4, 0x7f0404d5
  };
  /**
   * Its first value, 0x1010034, also opens styleableC, styleableD, styleableP9 and styleablez6,
   * among others.
   */
  public static int[] styleableK9 = {
      0x1010034, 0x7f0401d4, 0x7f0401d5
  };
  public static int[] styleableO9 = {
      0x10100af, 0x1010140, 0x7f04009e, 0x7f0400fd, 0x7f0400fe, 0x7f040150, 0x7f040151, 0x7f040152, 0x7f040153, 0x7f040154, 0x7f040155, 0x7f04031b, 0x7f04031d, 0x7f040370, 0x7f040379, 0x7f0403b1, 0x7f0403b2, 0x7f0403f5, 0x7f0404ce, 0x7f0404d0, 0x7f0404d1, 0x7f040556, 0x7f04055a, 0x7f04055b, 0x7f04055c, 0x7f04055d, 0x7f04055e, 0x7f04055f, 0x7f040561, 0x7f040562
  };
  public static int[] styleableP9 = {
      0x1010034, 0x1010098, 0x10100d5, 0x10100f6, 0x101013f, 0x1010140, 0x101014f, 0x7f04005e
  };
  /**
   * Eleven values, all beginning 0x0101, so valid positions run from 0 to 10; positions 0 to 8
   * hold 0x1010320 plus the position.
   */
  public static int[] styleableQ9 = {
      0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328, 0x10103fa, 0x1010440
  };
  public static int[] styleableR9 = {
      0x10100d0, 0x7f040051, 0x7f04014a, 0x7f04014b, 0x7f0401bb, 0x7f0402c4, 0x7f0403a6, 0x7f0403dd, 0x7f0404a9, 0x7f040584, 0x7f040586
  };
  public static int[] styleableS9 = {
      0x7f04014d, 0x7f040416, 0x7f040417, 0x7f040418, 0x7f040419
  };
  public static int[] styleableT9 = {
      0x1010000, 0x10100da, 0x7f0403ce, 0x7f0403d1, 0x7f04053b
  };
  public static int[] styleableU9 = {
      0x10100d4, 0x7f04005e, 0x7f04005f
  };
  /**
   * Its single value, 0x10100c4, is also the first entry of styleableJ2, styleableK2, styleableM2
   * and styleableI3.
   */
  public static int[] styleableV9 = {
      0x10100c4
  };
  /**
   * The last array the static initializer creates, since initializers run in textual order. Its
   * three values rise from 0x10100d0 to 0x10100f3.
   */
  public static int[] styleableW9 = {
      0x10100d0, 0x10100f2, 0x10100f3
  };
}
