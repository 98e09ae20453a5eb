package com.dorriza.base.statusdata.observable;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.dorriza.base.repo.Resource;
import com.dorriza.base.utils.EmptyLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Like Chain, but moves to the next source on ERROR as well as SUCCESS, and can stop early when a
 * source function returns null.
 */
public class Queue {

    public static<T> Builder<T> withCache(LiveData<T> cache){
        return new Builder<>(cache);
    }

    public static Builder<Void> noCache(){
        return new Builder<>(EmptyLiveData.create());
    }

    public static class Builder<T>{

        private final List<Pair<GetSourceFunction<LiveData<Resource<Object>>>, Observer<Resource<Object>>>> mSources;
        private LiveData<T> mCache;

        public Builder(LiveData<T> cache){
            mSources = new ArrayList<>();
            mCache = cache;
        }

        /**
         * add a {@link LiveData} as a data source, along with an {@link Observer}
         * which will be notified when data from the original source changed. the current
         * source will be removed when data from it changed to
         * {@link com.dorriza.base.repo.Resource.Status#SUCCESS} or
         * {@link com.dorriza.base.repo.Resource.Status#ERROR}.
         * <p>
         * Then next source will be added. If a later source function returns null,
         * the queue stops there and the cache is delivered with the last status and message.
         * After the last source has finished, the cache is delivered with the last status and
         * message.
         * @param source The source from which data flows.
         * @param observer The observer to observe the data source changes.
         * @param <S> The type of data source.
         * @return {@link Builder<T>}
         */
        public <S> Builder<T> add(GetSourceFunction<LiveData<? super Resource<S>>> source, Observer<? super Resource<S>> observer){
            mSources.add(new Pair(source, observer));
            return this;
        }

        /**
         * add a {@link LiveData<T>} as a data source.
         * @param source The source from which data flows.
         * @param <S> The type of data source.
         * @return {@link Builder<T>}
         */
        public <S> Builder<T> add(GetSourceFunction<LiveData<? super Resource<S>>> source){
            return add(source, null);
        }

        /**
         * make the sources to {@link LiveData<Resource<T>>}.
         * @return A {@link LiveData<Resource<T>>} which data get from
         * last source data mapping.
         */
        public LiveData<Resource<T>> build(){
            return new MediatorLiveData<Resource<T>>(){
                private final Iterator<Pair<GetSourceFunction<LiveData<Resource<Object>>>, Observer<Resource<Object>>>> mSourceIterator = mSources.iterator();

                {
                    addSource(mCache, newValue -> {
                        setValue(Resource.loading(newValue));
                    });
                    // At least one source must be added, or next() throws NoSuchElementException.
                    // Only the first source function is called at build time.
                    Pair<GetSourceFunction<LiveData<Resource<Object>>>, Observer<Resource<Object>>> next = mSourceIterator.next();
                    LiveData<Resource<Object>> firstSource = next.first.getSource();
                    Observer<Resource<Object>> firstObserver = next.second;
                    addSource(firstSource, new Observer<Resource<Object>>(){
                        LiveData<Resource<Object>> mSource = firstSource;
                        Observer<Resource<Object>> mObserver = firstObserver;

                        @Override
                        public void onChanged(Resource<Object> objectResource) {
                            // A null value from a source throws NullPointerException.
                            Objects.requireNonNull(objectResource);
                            // The caller's observer sees every value before the status is handled.
                            if(mObserver != null){
                                mObserver.onChanged(objectResource);
                            }
                            switch (objectResource.getStatus()){
                                case SUCCESS:
                                // Both outcomes advance the queue; any other status leaves the
                                // current source attached.
                                case ERROR:
                                    removeSource(mSource);
                                    if(mSourceIterator.hasNext()){
                                        Pair<GetSourceFunction<LiveData<Resource<Object>>>, Observer<Resource<Object>>> next = mSourceIterator.next();
                                        // The next source function is called only after the
                                        // previous source finished.
                                        LiveData<Resource<Object>> source = next.first.getSource();
                                        // A null source stops the queue. The cache is re-added so
                                        // its current value is re-emitted with the finished
                                        // source's status and message.
                                        if(source == null){
                                            removeSource(mCache);
                                            addSource(mCache, t -> {
                                                Resource<T> rt = new Resource<T>(objectResource.getStatus(), t, objectResource.getMessage());
                                                setValue(rt);
                                            });
                                            // Leaves the switch; any remaining sources are never
                                            // requested.
                                            break;
                                        }
                                        mSource = source;
                                        mObserver = next.second;
                                        // This same observer is reused; mSource and mObserver
                                        // always point at the current source.
                                        addSource(mSource, this);
                                    }else {
                                        // The cache must be removed before re-adding it with a new
                                        // observer. The re-added cache re-emits its current value
                                        // with the last source's status and message.
                                        removeSource(mCache);
                                        addSource(mCache, t -> {
                                            Resource<T> rt = new Resource<T>(objectResource.getStatus(), t, objectResource.getMessage());
                                            setValue(rt);
                                        });
                                    }
                                    break;
                            }
                        }
                    });
                }
            };
        }
    }

    public interface GetSourceFunction<T>{
        T getSource();
    }

}
