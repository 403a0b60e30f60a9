/*
 * Draws lottery numbers from 1..poolSize and a single special number from 1..specialMax. Preferred
 * numbers can be favoured, and a helper removes excluded values. pickNumbers uses the poolSize and
 * pickCount set by the constructor, and pickSpecial draws from specialPool.
 */
package app.lotto.ui;

import android.util.Log;

import java.util.Arrays;

public class RandomNumberPicker {
   public boolean hasSpecialNum = false;
   public int maxNumber = 0;
   public int specialMax = 0;
   public int poolSize = 0;
   public int[] pool;
   public int[] specialPool;

   public int pickCount;

   /**
    * pool and specialPool hold consecutive values starting at 1; for example, poolSize 5 gives
    * {1,2,3,4,5}. A negative size throws NegativeArraySizeException.
    */
   public RandomNumberPicker(int poolSize, int ballCount, int specialMax, boolean hasSpecialNum) {
      this.maxNumber = poolSize;
      this.specialMax = specialMax;
      this.poolSize = poolSize;

      pool = new int[this.maxNumber];
      pickCount = ballCount;

      for (int i = 0; i <= this.maxNumber - 1; i++) {
         pool[i] = (i + 1);
      }

      specialPool = new int[this.specialMax];
      for (int i = 0; i <= this.specialMax - 1; i++) {
         specialPool[i] = (i + 1);
      }
      pickCount = ballCount;
      this.hasSpecialNum = hasSpecialNum;
   }

   public int[] pickSpecial() {
      double d = Math.random();
      int i = this.specialMax - 1 + 1;
      d *= i;

      // k lies in 0..specialMax-1. For example, specialMax 10 and a random value of 0.57 give d
      // 5.7, k 5 and the result {6}. With specialMax 0 the lookup throws.
      int k = ((int) d + 1 - 1);
      return new int[]{specialPool[k]};
   }

   public int[] pickNumbers(int[] preferredNumbers) {
      int i_exist_num = preferredNumbers.length;
      int i_not_exist_num = this.poolSize - i_exist_num;  //获得现存数与最大数值的差值
      int[] i_not_exist_array = new int[i_not_exist_num];
      int[] getexist = new int[i_exist_num];
      int[] getRandomNX = new int[this.pickCount];

      // Sorts the caller's array in place; the skip loop below relies on ascending order.
      Arrays.sort(preferredNumbers);

      if (i_exist_num >= this.pickCount)  //现存数大于等选择数
      {
         Log.i("getRandomNX", "i_exist_num >= selectNum");
         for (int i = 0; i <= i_exist_num - 1; i++) {
            getexist[i] = preferredNumbers[i];
         }

         // Each slot is swapped with a random slot at or before it, which shuffles the whole
         // array; the first pickCount entries are then returned.
         for (int i = 0; i <= i_exist_num - 1; i++) {
            double d1 = Math.random();
            d1 *= i + 1;
            int temp = (int) d1;
            int temp1 = getexist[i];
            getexist[i] = getexist[temp];
            getexist[temp] = temp1;
         }

         for (int i = 0; i <= this.pickCount - 1; i++) {
            getRandomNX[i] = getexist[i];     //将乱序的结果按最大选择数返回
         }
      } else {// 如果有随机数不存在于现存数中
         int m = 0;
         Log.i("getRandomNX", "i_exist_num < selectNum");
         // Walks m upward and steps past each preferred value, which lists the numbers that are
         // not preferred. Example: poolSize 10 with preferred {2,3} gives 1,4,5,...,10.
         for (int i = 0; i < i_not_exist_num; i++) {
            m++;
            for (int j = 0; j < i_exist_num; j++) {
               if (m == preferredNumbers[j]) {
                  m++;
               }
            }
            i_not_exist_array[i] = m;  //获得不在现存数中的随机数组
         }

         for (int i = 0; i <= i_not_exist_num - 1; i++) {
            double d1 = Math.random();
            d1 *= i + 1;
            int temp = (int) d1;
            int temp1 = i_not_exist_array[i];
            i_not_exist_array[i] = i_not_exist_array[temp];
            i_not_exist_array[temp] = temp1;
         }

         // Preferred numbers fill the first slots in sorted order; each later slot i takes the
         // shuffled non-preferred entry at that same index i.
         for (int i = 0; i < this.pickCount; i++) {
            if (i < i_exist_num) {
               getRandomNX[i] = preferredNumbers[i];
            } else {
               getRandomNX[i] = i_not_exist_array[i];
            }
         }
      }
      return getRandomNX;
   }

   /**
    * Returns the values of choiced not found in exclude, in ascending order, in an array of length
    * newSize. Leftover slots stay 0, and more survivors than newSize throw
    * ArrayIndexOutOfBoundsException. Both input arrays are sorted in place.
    */
   public final int[] excludeNumbers(int[] choiced, int[] exclude, int newSize) {
      Arrays.sort(exclude);
      Arrays.sort(choiced);

      int[] filtered = new int[newSize];
      int fpos = 0;

      for (int i = 0; i < choiced.length; i++) {
         boolean filter = false;
         for (int j : exclude) {
            if (j == choiced[i]) {
               filter = true;
               break;
            }
         }
         if (!filter) {
            filtered[fpos] = choiced[i];
            fpos++;
         }
      }

      return filtered;
   }
}
