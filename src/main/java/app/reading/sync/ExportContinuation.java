package app.reading.sync;

import java.util.Iterator;

import coroutine.lambda.oo0o0Oo_2;

import coroutine.context.o0OO0oO0;

/**
 * Suspension state of {@link ReadingRepository#migrateFavoriteArticles}.
 */
public final class ExportContinuation extends oo0o0Oo_2 {
   public String fileName;
   public final ReadingRepository owner;
   public Object result;
   public int label;
   public ReadingRepository repository;
   /**
    * The iterator and offset keep the migration's position, so resuming continues with the next
    * entry.
    */
   public Iterator entries;
   public long offset;

   public ExportContinuation(ReadingRepository owner, o0OO0oO0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit makes migrateFavoriteArticles resume from these saved fields.
      this.label |= Integer.MIN_VALUE;
      return this.owner.migrateFavoriteArticles(this);
   }
}
