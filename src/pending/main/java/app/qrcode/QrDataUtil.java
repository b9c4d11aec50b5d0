/*
 * Bit-level helpers for building a matrix code. drawCenterPattern marks nested square rings and a
 * few corner cells in a matrix. correctCodewords packs bits into fixed-size words, runs the g_2
 * encoder over them, and writes the result back as bits. stuffBits splits bits into words and
 * adjusts any word whose upper bits are all ones or all zeros. Every BLOCK_SIZES entry is one of
 * the word sizes correctCodewords accepts.
 */
package app.qrcode;

import androidx.appcompat.widget.g_2;

public final class QrDataUtil {

  public static final int[] BLOCK_SIZES = {4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};

  /**
   * Marks a square outline of half-width i around center for i = 0, 2, 4, … below length, so rings
   * are two cells apart. For example, length 5 draws half-widths 0, 2 and 4, where 0 is the single
   * center cell. It then sets three cells at the (−length, −length) corner, two at (+length,
   * −length) and one beside (+length, +length).
   */
  public static void drawCenterPattern(m9.b_2 matrix, int center, int length) {
    for (int i = 0; i < length; i += 2) {
      for (int j = center - i; j <= center + i; ++j) {
        matrix.b(j, center - i);
        matrix.b(j, center + i);
        matrix.b(center - i, j);
        matrix.b(center + i, j);
      }
    }
    matrix.b(center - length, center - length);
    matrix.b(center - length + 1, center - length);
    matrix.b(center - length, center - length + 1);
    matrix.b(center + length, center - length);
    matrix.b(center + length, center - length + 1);
    matrix.b(center + length, center + length - 1);
  }

  public static m9.a_2 correctCodewords(m9.a_2 bits, int labelNumber, int numberOfCodewords) {
    n9.a_2 polynomial;

    switch (numberOfCodewords) {
      case 4:
        polynomial = n9.a_2.j;
        break;
      case 6:
        polynomial = n9.a_2.i;
        break;
      case 8:
        polynomial = n9.a_2.l;
        break;
      case 10:
        polynomial = n9.a_2.h;
        break;
      case 12:
        polynomial = n9.a_2.g;
        break;
      default:
        throw new IllegalArgumentException("Unsupported word size " + numberOfCodewords);
    }
    g_2 rsEncoder = new g_2(polynomial);

    // labelNumber bits hold messageSize whole words. For example, 28 with size 6 gives 4 words and
    // 4 leftover bits, which become startPad.
    int messageSize = labelNumber / numberOfCodewords;
    int[] message = new int[messageSize];

    // Each group of numberOfCodewords bits becomes one word, first bit most significant; bits
    // 1,0,1,1 with size 4 give 11. A trailing partial group is dropped, and bits.b must not exceed
    // labelNumber, or message overflows.
    for (int i = 0; i < bits.b / numberOfCodewords; i++) {
      int value = 0;
      for (int j = 0; j < numberOfCodewords; j++) {
        value |= bits.e(i * numberOfCodewords + j) ? (1 << (numberOfCodewords - j - 1)) : 0;
      }
      message[i] = value;
    }
    // The slots after the data words, messageSize minus the data-word count, are passed to g as
    // its count; the data stays at the front of the array.
    rsEncoder.g(message, messageSize - (bits.b / numberOfCodewords));

    int startPad = labelNumber % numberOfCodewords;
    m9.a_2 result = new m9.a_2();
    // The startPad zero bits go first, so the output is exactly labelNumber bits long; 4 + 4×6 =
    // 28 in the example above.
    result.c(0, startPad);
    for (int value : message) {
      result.c(value, numberOfCodewords);
    }

    return result;
  }


  public static m9.a_2 stuffBits(m9.a_2 bits, int wordSize) {
    m9.a_2 out = new m9.a_2();

    int n = bits.b;
    // The mask covers every bit except the lowest; for wordSize 6 it is 0b111110, which is 62.
    int mask = (1 << wordSize) - 2;
    for (int i = 0; i < n; i += wordSize) {
      int word = 0;
      for (int j = 0; j < wordSize; j++) {
        // Positions past the end of the input count as 1 bits, so a short final word is padded
        // with ones.
        if (i + j >= n || bits.e(i + j)) {
          word |= 1 << (wordSize - 1 - j);
        }
      }
      // Words whose upper bits are all ones or all zeros get a stuffed last bit; the last input bit is read again
      if ((word & mask) == mask) {
        // Example with size 4: input bits 1111 give word 1111, which is emitted as 1110; after
        // i--, the next word starts at the fourth 1.
        out.c(word & mask, wordSize);
        i--;
      } else if ((word & mask) == 0) {
        // Example: upper bits 000 give 0001 whatever the last bit was, and the next word again
        // starts at the displaced bit.
        out.c(word | 1, wordSize);
        i--;
      } else {
        out.c(word, wordSize);
      }
    }
    return out;
  }
}
