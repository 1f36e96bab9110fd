TS sample
